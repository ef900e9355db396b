/*
 * Pairs a listing id with an id, which the mapper turns into a ListingTarget.
 */
package com.obvador.platform.component.product.detail.domain.model

data class RecentlyViewedIds(
    val listingId: String,
    val id: String,
)
