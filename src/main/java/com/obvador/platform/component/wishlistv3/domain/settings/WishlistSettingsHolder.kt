package com.obvador.platform.component.wishlistv3.domain.settings

object WishlistSettingsHolder {
    /**
     * The factory used by the SDK to get wishlist settings.
     */
    public var defaultSettingsFactory: () -> WishlistComponentSettings = { WishlistComponentSettings() }
}
