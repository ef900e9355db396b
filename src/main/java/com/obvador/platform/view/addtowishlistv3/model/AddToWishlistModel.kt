package com.obvador.platform.view.addtowishlistv3.model

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

/**
 * What a wishlist button needs to add or remove one item: its name and price for tracking, and
 * the ids at the configured wishlist level. The price is null for range prices.
 */
data class AddToWishlistModel(
    val name: String,
    val price: Float?,
    val wishlistItemId: WishlistItemId
)
