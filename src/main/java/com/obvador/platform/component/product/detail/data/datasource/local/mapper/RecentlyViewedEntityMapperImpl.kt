/*
 * Builds the stored entry by copying id and listingId from the domain ids and taking appIdentifier
 * from the country config; storage uses that identifier to scope both reads and trimming.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

internal class RecentlyViewedEntityMapperImpl : RecentlyViewedEntityMapper {
    override fun map(recentlyViewedIds: RecentlyViewedIds, countryConfig: CountryConfig): LocalModel {
        return LocalModel(
            listingId = recentlyViewedIds.listingId,
            id = recentlyViewedIds.id,
            appIdentifier = countryConfig.appIdentifier
        )
    }
}
