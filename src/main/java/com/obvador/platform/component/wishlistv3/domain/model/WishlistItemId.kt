package com.obvador.platform.component.wishlistv3.domain.model

/**
 * An identifier for a wishlist item.
 * It always depend on the Wishlist Level.
 */
sealed class WishlistItemId {

    /**
     * The IDs of a wishlist at product level.
     * @property productId The ID for the product being added or removed from wishlist.
     * @property customData Client-specific custom data.
     */
    data class ProductLevelId(val productId: String, val customData: Any?) : WishlistItemId() {
        /**
         * This empty companion object lets other files declare extensions on
         * ProductLevel.Companion, such as factory functions, without changing this class.
         * ListingLevel and VariantLevel have no companion, so they cannot take such extensions.
         * ProductLevel is also the only level where productId is non-null; the other levels
         * require only their own ID.
         */
        companion object
    }

    /**
     * The IDs of a wishlist at listing level.
     * @property productId The ID of the product being added or removed from wishlist.
     * @property listingId The ID of the listing being added or removed from wishlist.
     * @property customData Client-specific custom data.
     */
    data class ListingLevelId(val productId: String?, val listingId: String, val customData: Any?) : WishlistItemId()

    /**
     * The IDs of a wishlist at variant level.
     * @property productId The ID of the product being added or removed from wishlist.
     * @property listingId The ID of the listing being added or removed from wishlist.
     * @property variantId The ID of the variant being added or removed from wishlist.
     * @property customData Client-specific custom data.
     */
    data class VariantLevelId(
        val productId: String?,
        val listingId: String?,
        val variantId: String,
        val customData: Any?
    ) : WishlistItemId()
}
