package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePromotionBars
import com.obvador.platform.appstyle.domain.model.promotion.PromotionBars

/**
 * Maps a [LocalAppStylePromotionBars] to a [PromotionBars].
 */
interface PromotionBarsMapper {
    /**
     * Assets resolve the label fonts.
     */
    fun map(localAppStylePromotionBars: LocalAppStylePromotionBars, assets: LocalAppStyleAsset): PromotionBars
}
