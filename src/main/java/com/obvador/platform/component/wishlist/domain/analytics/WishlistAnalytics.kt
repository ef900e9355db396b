package com.obvador.platform.component.wishlist.domain.analytics

/**
 * Analytics tracking for Wishlists.
 *
 */
interface WishlistAnalytics {

    /**
     * Called when a user clears the whole wishlist.
     */
    fun clearWishlist()

    /**
     * Tracks adding an item to the wishlist.
     *
     * @param productName The product name
     * @param productId The product's ID
     * @param externalId The product's external ID
     * @param listingId The product's listing ID
     * @param price The product's price
     * @param currency The product's currency code
     */
    fun addToWishlist(
        productName: String,
        productId: String,
        externalId: String,
        listingId: String,
        price: Float,
        currency: String
    )

    /**
     * Tracks removing an item from the wishlist.
     *
     * @param productId the ID of the item to remove
     * @param externalId the item's external ID
     * @param listingId the item's listing ID
     * @param productName the item's product name
     */
    fun removeFromWishlist(productId: String, externalId: String, listingId: String, productName: String)
}
