package com.obvador.platform.component.wishlistv3.domain.analytics

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

/**
 * Wishlist analytics tracker.
 */
interface WishlistAnalyticsTracker {

    /**
     * Track add to wishlist event.
     *
     * @param wishlistItemIds the [WishlistItemId].
     * @param productName the name of the product added to the wishlist.
     * @param price the product price.
     */
    fun addToWishlist(wishlistItemIds: WishlistItemId, productName: String, price: Float)

    /**
     * Track removed from wishlist event.
     *
     * @param wishlistItemIds the [WishlistItemId].
     * @param productName the name of the product removed from the wishlist.
     */
    fun removeFromWishlist(wishlistItemIds: WishlistItemId, productName: String)

    /**
     * Track clear wishlist event.
     */
    fun clearWishlist()
}
