package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model

/**
 * What the first review page is asked for: the product, its listing and the API's sort value.
 */
data class ReviewDetailParameters(
    val productId: String,
    val listingId: String,
    val sortType: String
)
