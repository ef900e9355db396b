package com.obvador.platform.component.product.detail.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

internal class RecentlyViewedEntityMapperImpl : RecentlyViewedEntityMapper {
    /**
     * The listing id goes into id and the product id into primaryId; the reverse mapper swaps them
     * back.
     */
    override fun map(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig): LocalModel {
        return LocalModel(
            id = recentlyViewedIds.listingId,
            primaryId = recentlyViewedIds.id,
            appIdentifier = countryConfig.appIdentifier
        )
    }
}
