package com.obvador.platform.component.wishlistv3.domain.settings

/**
 * Wishlist Component Settings. The component has a set of feature flags and configs.
 *
 * @property isWishlistV3Enabled Feature flag to enable or disable the new wishlist.
 * @property wishlistLevel The [WishlistLevel] property will determines the type of identifier that
 * will be persisted when an item is added or removed from the Wishlist.
 * @property pageSize How many items the wishlist pagination will retrieve. Defaults to 48 items.
 *
 * @constructor Returns a new [WishlistComponentSettings].
 */
public data class WishlistComponentSettings(
    public val isWishlistV3Enabled: Boolean = false,
    public val wishlistLevel: WishlistLevel = WishlistLevel.LISTING,
    public val pageSize: Int = 48
)
