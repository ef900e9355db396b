/*
 * Builds the domain AppStyle from a LocalAppStyle by giving each part of its data to a dedicated
 * injected mapper and assembling the results. Element data (colors, contrasting colors, font
 * styles, font families, assets) and component data (buttons, bars, page control, pricing, promo
 * banner) are all read from the same data object. The asset block is passed to several mappers.
 * The mapped colors also feed the toolbar mapper, so colors are built first.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle
import com.obvador.platform.appstyle.domain.model.AppStyle

/**
 * Mapper used to retrieve [AppStyle].
 */
class DefaultAppStyleMapper(
    private val localToDomainAppStyleColorsMapper: ColorsMapper,
    private val localToDomainAppStyleFontStylesMapper: FontStyleMapper,
    private val localToDomainAppStyleFontFamiliesMapper: TextStyleMapper,
    private val localToDomainAppStylePoqButtonsMapper: ButtonsMapper,
    private val localToDomainAppStylePoqAppStyleToolbarMapper: ToolbarMapper,
    private val localToDomainAppStylePoqAppStyleTabBarMapper: TabControlMapper,
    private val localToDomainAppStylePoqAppStylePagerIndicatorMapper: PageControlMapper,
    private val localToDomainAppStylePoqAppStylePricingMapper: PricingMapper,
    private val localToDomainAppStylePoqAppStylePromotionBarsMapper: PromotionBarsMapper
) : AppStyleMapper {

    override fun map(localAppStyle: LocalAppStyle): AppStyle {
        val data = localAppStyle.data
        // Colors are mapped once into a local value, so the same result fills the colors field and
        // is handed to the toolbar mapper; moving this into the constructor call would need a
        // second mapping.
        val colors = localToDomainAppStyleColorsMapper.map(data.element.color, data.element.contrastingColor)
        return AppStyle(
            colors = colors,
            fontStyles = localToDomainAppStyleFontStylesMapper.map(data.element.fontStyle),
            fontFamilies = localToDomainAppStyleFontFamiliesMapper.map(data.element.asset, data.element.fontFamily),
            buttons = localToDomainAppStylePoqButtonsMapper.map(data.component.button, data.element.asset),
            toolbar = localToDomainAppStylePoqAppStyleToolbarMapper.map(data.component.bar.toolbar, colors),
            tabBar = localToDomainAppStylePoqAppStyleTabBarMapper.map(data.component.bar.tabControl),
            pagerIndicator = localToDomainAppStylePoqAppStylePagerIndicatorMapper.map(data.component.pageControl),
            pricing = localToDomainAppStylePoqAppStylePricingMapper.map(data.component.pricing, data.element.asset),
            promotionBars = localToDomainAppStylePoqAppStylePromotionBarsMapper.map(
                data.component.promoBanner,
                data.element.asset
            )
        )
    }
}
