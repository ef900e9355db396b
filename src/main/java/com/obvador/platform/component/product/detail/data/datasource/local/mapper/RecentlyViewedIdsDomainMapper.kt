/*
 * Reverse of the entity mapping: turns a stored entry back into domain ids, keeping id and
 * listingId and leaving the app identifier out.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

internal class RecentlyViewedIdsDomainMapper : Mapper<RecentlyViewedIds, LocalModel> {
    override fun map(origin: LocalModel): RecentlyViewedIds {
        return RecentlyViewedIds(
            id = origin.id,
            listingId = origin.listingId
        )
    }
}
