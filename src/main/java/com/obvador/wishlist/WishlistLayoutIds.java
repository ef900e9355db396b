package com.obvador.wishlist;

import com.boxlunch.android.R;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistLayoutIds {
    public static final int activity_wishlist = R.layout.wl1_activity_wishlist;
    public static final int item_wishlist = R.layout.wl1_item_wishlist;
    public static final int item_wishlist_header = R.layout.wl1_item_wishlist_header;
}
