/*
 * Maps the wishlist view and navigation ids to constants copied from R. Several ids appear under
 * both a camel-case name and a snake-case name.
 */
package com.obvador.platform.view.wishlistv3;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistIds {
    /**
     * Points to the summary delete button id, despite the generic name.
     */
    public static final int actionButton = R.id.wishlistV3_SummaryDeleteButton;
    public static final int action_to_wishlist = R.id.wl_action_to_wishlist;
    public static final int emptyScreen = R.id.wl_empty_screen;
    /**
     * errorScreen and error_screen are one id under two names, as are recyclerView and
     * recycler_view.
     */
    public static final int errorScreen = R.id.wl_error_screen;
    public static final int error_screen = R.id.wl_error_screen;
    public static final int nav_host_fragment = R.id.wl_nav_host_fragment;
    public static final int recyclerView = R.id.wl_recycler_view;
    public static final int recycler_view = R.id.wl_recycler_view;
    public static final int separatorView = R.id.wl_separator_view;
    /**
     * Unlike those pairs, swipeRefreshLayout and swipe_refresh point to two different ids.
     */
    public static final int swipeRefreshLayout = R.id.wl_swipe_refresh_layout;
    public static final int swipe_refresh = R.id.wl_swipe_refresh;
    public static final int toolbar = R.id.wl_toolbar;
    public static final int wishlist_view = R.id.wl_wishlist_view;
}
