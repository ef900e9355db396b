package com.obvador.platform.component.product.reviewdetail.domain.model

/**
 * [GetReviewsRequest] review IDs.
 */
data class ReviewIds(
    /**
     * Product identification.
     */
    val productId: String,
    /**
     * Listing identification.
     */
    val listingId: String?,
    /**
     * Product variant identification.
     */
    val variantId: String?
)
