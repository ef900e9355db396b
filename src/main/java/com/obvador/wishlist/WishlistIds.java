/*
 * Gives the wishlist views' id resources, each named with a wl1_ prefix, the short names its code
 * uses. R is imported from the application's package rather than this one, so every id is looked
 * up there.
 */
package com.obvador.wishlist;

import com.boxlunch.android.R;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistIds {
    public static final int detailsLayout = R.id.wl1_details_layout;
    public static final int emptyScreen = R.id.wl1_empty_screen;
    public static final int errorScreen = R.id.wl1_error_screen;
    public static final int loadingScreen = R.id.wl1_loading_screen;
    public static final int recyclerView = R.id.wl1_recycler_view;
    public static final int shimmerWishlist = R.id.wl1_shimmer_wishlist;
    public static final int swipeRefresh = R.id.wl1_swipe_refresh;
    /**
     * The constants mix snake_case names like this one with camelCase ones, so callers must use
     * each name exactly as written.
     */
    public static final int wishlist_container = R.id.wl1_wishlist_container;
    public static final int wishlist_item_image = R.id.wl1_wishlist_item_image;
    public static final int wishlist_item_layout = R.id.wl1_wishlist_item_layout;
    public static final int wishlist_view = R.id.wl1_wishlist_view;
}
