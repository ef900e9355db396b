/*
 * Gives the wishlist's string resources, each named with a wl1_ prefix, the short names its code
 * uses. R is imported from the application's package, so every id comes from its resources.
 */
package com.obvador.wishlist;

import com.boxlunch.android.R;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistStrings {
    /**
     * A resource that is renamed or removed breaks compilation here, before any screen asks for
     * its text.
     */
    public static final int addButtonDescription = R.string.wl1_add_button_description;
    public static final int addToBag = R.string.wl1_add_to_bag;
    public static final int cancel = R.string.wl1_cancel;
    public static final int clearAllMessage = R.string.wl1_clear_all_message;
    public static final int clearAllTitle = R.string.wl1_clear_all_title;
    public static final int confirm = R.string.wl1_confirm;
    public static final int emptyMessage = R.string.wl1_empty_message;
    public static final int emptyTitle = R.string.wl1_empty_title;
    public static final int errorTitle = R.string.wl1_error_title;
    public static final int favoriteDescription = R.string.wl1_favorite_description;
    public static final int outOfStock = R.string.wl1_out_of_stock;
    public static final int removeItemMessage = R.string.wl1_remove_item_message;
    public static final int removeItemTitle = R.string.wl1_remove_item_title;
}
