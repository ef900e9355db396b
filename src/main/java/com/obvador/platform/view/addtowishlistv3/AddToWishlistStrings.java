package com.obvador.platform.view.addtowishlistv3;

/**
 * String resource ids used by this view. Held by name: their numbers (0x7f140116, 0x7f140120)
 * fall outside the type range the app's strings are pinned to.
 */
public final class AddToWishlistStrings {

    public static final int firstString = com.boxlunch.android.R.string.wl_add_to_wishlist_selected_description;

    public static final int secondString = com.boxlunch.android.R.string.wl_add_to_wishlist_unselected_description;
}
