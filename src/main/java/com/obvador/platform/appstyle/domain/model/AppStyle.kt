package com.obvador.platform.appstyle.domain.model

import com.obvador.platform.appstyle.domain.model.bar.AppStyleTabBar
import com.obvador.platform.appstyle.domain.model.bar.AppStyleToolbar
import com.obvador.platform.appstyle.domain.model.button.PoqButtons
import com.obvador.platform.appstyle.domain.model.color.PoqColors
import com.obvador.platform.appstyle.domain.model.pager.PagerIndicator
import com.obvador.platform.appstyle.domain.model.pricing.Pricing
import com.obvador.platform.appstyle.domain.model.promotion.PromotionBars
import com.obvador.platform.appstyle.domain.model.text.FontFamilies
import com.obvador.platform.appstyle.domain.model.text.FontStyles

/**
 * Represents visual style of the POQPlatform.
 *
 * @param colors [PoqColors]
 * @param fontStyles [FontStyles]
 * @param fontFamilies [FontFamilies]
 * @param buttons [PoqButtons]
 * @param toolbar [AppStyleToolbar]
 * @param tabBar [AppStyleTabBar]
 * @param pagerIndicator [PagerIndicator]
 * @param pricing [Pricing]
 * @param promotionBars [PromotionBars]
 */
data class AppStyle(
    val colors: PoqColors,
    val fontStyles: FontStyles,
    val fontFamilies: FontFamilies,
    val buttons: PoqButtons,
    val toolbar: AppStyleToolbar,
    val tabBar: AppStyleTabBar,
    val pagerIndicator: PagerIndicator,
    val pricing: Pricing,
    val promotionBars: PromotionBars
)
