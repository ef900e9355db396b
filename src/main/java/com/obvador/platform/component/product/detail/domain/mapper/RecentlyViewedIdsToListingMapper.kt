/*
 * Converts a recently viewed id pair into a listing detail target, copying listingId and id
 * unchanged while customData keeps its null default.
 */
package com.obvador.platform.component.product.detail.domain.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds

class RecentlyViewedIdsToListingMapper : Mapper<DetailTarget, RecentlyViewedIds> {
    /**
     * The result type comes first in the Mapper type arguments.
     */
    override fun map(origin: RecentlyViewedIds): DetailTarget =
        DetailTarget.ListingTarget(
            listingId = origin.listingId,
            id = origin.id
        )
}
