package com.obvador.platform.component.wishlistv3.data.datasource.network.model

/**
 * One page entry of the wishlist: the ids the user saved and the product they point at.
 */
data class PaginationWishlistItem(
    val itemIds: NetworkWishlistItemIds,
    val product: NetworkWishlistItem,
)
