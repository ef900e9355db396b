package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

/**
 * Mapper that allow transforming a [CartItem] to an [WishlistItemId] item, this consider the Wishlist settings
 */
interface CartItemToWishlistMapper {

    /**
     * Create an [WishlistItemId] object from a [CartItem].
     *
     * @param cartItem
     */
    fun toWishlistItem(cartItem: CartItem): WishlistItemId
}
