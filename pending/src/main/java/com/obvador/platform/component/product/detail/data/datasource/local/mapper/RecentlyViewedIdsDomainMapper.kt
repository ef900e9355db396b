package com.obvador.platform.component.product.detail.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

internal class RecentlyViewedIdsDomainMapper : Mapper<RecentlyViewedIds, LocalModel> {
    /**
     * Inverse of the entity mapper: primaryId becomes id and the stored id becomes listingId.
     */
    override fun map(origin: LocalModel): RecentlyViewedIds {
        return RecentlyViewedIds(
            id = origin.primaryId,
            listingId = origin.id
        )
    }
}
