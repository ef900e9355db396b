/*
 * Holds the stored identifiers of one wishlist item, with its app identifier and optional custom
 * data.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.model

data class LocalWishlistItemIds(
    val id: String,
    val productId: String?,
    val listingId: String?,
    val variantId: String?,
    val appIdentifier: String,
    val customData: Map<String, Any>?
)
