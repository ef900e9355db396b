package com.obvador.wishlist;

import com.boxlunch.android.R;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistLayouts {
    public static final int fragment_wishlist = R.layout.wl1_fragment_wishlist;
    public static final int shimmerWishlist = R.layout.wl1_shimmer_wishlist;
    public static final int wishListView = R.layout.wl1_wish_list_view;
}
