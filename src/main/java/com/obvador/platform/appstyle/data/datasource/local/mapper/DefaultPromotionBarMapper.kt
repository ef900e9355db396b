/*
 * Builds a single PromotionBar from its local style: the background color string is wrapped in
 * PoqColor, and the label is mapped by the injected LabelMapper.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePromotionBar
import com.obvador.platform.appstyle.domain.model.color.PoqColor
import com.obvador.platform.appstyle.domain.model.promotion.PromotionBar

/**
 * Mapper used to map [PromotionBar].
 */
class DefaultPromotionBarMapper(private val localToDomainPoqLabelStyleMapper: LabelMapper) : PromotionBarMapper {

    override fun map(
        localAppStylePromotionBar: LocalAppStylePromotionBar,
        assets: LocalAppStyleAsset
    ): PromotionBar {
        // The asset block is passed only to the label mapping; the background color does not use
        // it.
        return PromotionBar(
            backgroundColor = PoqColor(localAppStylePromotionBar.backgroundColor),
            labelStyle = localToDomainPoqLabelStyleMapper.map(localAppStylePromotionBar.label, assets)
        )
    }
}
