package com.obvador.platform.view.wishlistv3;

public final class WishlistPluralResource {
    /**
     * Plurals resource id used for the item count text.
     */
    public static final int resourceId = 0x7f120014;
}
