package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePromotionBar
import com.obvador.platform.appstyle.domain.model.promotion.PromotionBar

/**
 * Maps a [LocalAppStylePromotionBar] to a [PromotionBar] .
 */
interface PromotionBarMapper {
    /**
     * Assets resolve the label font.
     */
    fun map(localAppStylePromotionBar: LocalAppStylePromotionBar, assets: LocalAppStyleAsset): PromotionBar
}
