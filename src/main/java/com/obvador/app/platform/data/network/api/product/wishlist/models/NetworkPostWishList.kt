package com.obvador.app.platform.data.network.api.product.wishlist.models

/**
 * Network model for NetworkPostWishList
 */
open class NetworkPostWishList(
    val productId: Int
)
