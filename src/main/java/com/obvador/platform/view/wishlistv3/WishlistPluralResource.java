package com.obvador.platform.view.wishlistv3;

public final class WishlistPluralResource {
    /**
     * Plurals resource id used for the item count text. Held by name: its number (0x7f120014)
     * falls in the type range the app's strings are pinned to.
     */
    public static final int resourceId = com.boxlunch.android.R.plurals.wl_wishlist_item_count;
}
