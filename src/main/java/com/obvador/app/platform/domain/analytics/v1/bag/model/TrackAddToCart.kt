package com.obvador.app.platform.domain.analytics.v1.bag.model

import com.obvador.app.platform.domain.product.models.Product

/**
 * TrackAddToCart.
 */
data class TrackAddToCart(
    val productSizeID: String,
    val sku: String,
    val quantity: Int,
    val screenName: String,
    val product: Product
)
