/*
 * Feature switches for the product page; each one is off unless set.
 */
package com.obvador.platform.view.product.settings

data class ProductDetailSettings(
    val reviewsEnabled: Boolean = false,
    val userGeneratedContentEnabled: Boolean = false,
    val isWishlistEnabled: Boolean = false
)
