package com.obvador.platform.component.wishlistv3.domain.settings

/**
 * Wishlist items can be persisted at [WishlistLevel.PRODUCT], [WishlistLevel.LISTING] or
 * [WishlistLevel.VARIANT] level.
 */
public enum class WishlistLevel {
    /**
     * The wishlist items will be persisted using the product ID.
     */
    PRODUCT,

    /**
     * The wishlist items will be persisted using the listing ID.
     */
    LISTING,

    /**
     * The wishlist items will be persisted using the variant ID.
     */
    VARIANT
}
