package com.obvador.platform.view.addtowishlistv3.model

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

/**
 * What adding an item to the wishlist needs: its name and price for tracking, and the ids the
 * wishlist keeps it under.
 */
data class AddToWishlistModel(
    val name: String,
    val price: Float?,
    val wishlistItemId: WishlistItemId
)
