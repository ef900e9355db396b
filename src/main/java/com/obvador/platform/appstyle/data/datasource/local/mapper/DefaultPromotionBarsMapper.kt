/*
 * Builds PromotionBars by mapping the primary and secondary local bars through one injected
 * PromotionBarMapper.
 */
package com.obvador.platform.appstyle.data.datasource.local.mapper

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePromotionBars
import com.obvador.platform.appstyle.domain.model.promotion.PromotionBars

/**
 * Mapper used to map [PromotionBars].
 */
class DefaultPromotionBarsMapper(private val localToDomainAppStylePoqAppStylePromotionBarMapper: PromotionBarMapper) :
    PromotionBarsMapper {

    override fun map(
        localAppStylePromotionBars: LocalAppStylePromotionBars,
        assets: LocalAppStyleAsset
    ): PromotionBars {
        // The primary bar is mapped before the secondary, and both use the same asset block, so
        // any difference between the two results comes only from the data each local bar holds.
        return PromotionBars(
            primary = localToDomainAppStylePoqAppStylePromotionBarMapper.map(localAppStylePromotionBars.primary, assets),
            secondary = localToDomainAppStylePoqAppStylePromotionBarMapper.map(
                localAppStylePromotionBars.secondary,
                assets
            )
        )
    }
}
