package com.obvador.app.client.domain.product.reviewdetail.model

/**
 * Summary rating figures for a product, carried by the review detail stream.
 */
data class ReviewDetailDataCustomData(
    val recommendedPercentage: Int,
    val averageRating: Float,
    val reviewCount: Int
)
