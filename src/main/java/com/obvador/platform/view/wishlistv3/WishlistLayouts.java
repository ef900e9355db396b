/*
 * Gives the wishlist screens' layout resources the names their code uses: every constant holds the
 * id of a layout whose resource name adds a wl_ prefix to a snake-case form of the constant's
 * name.
 */
package com.obvador.platform.view.wishlistv3;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistLayouts {
    /**
     * Renaming a layout file means changing its line here, since callers only see the constant.
     */
    public static final int activity_wishlist = R.layout.wl_activity_wishlist;
    public static final int customLayout = R.layout.wl_custom_layout;
    public static final int fragment_wishlist = R.layout.wl_fragment_wishlist;
    public static final int itemWishlistNumberOfItems = R.layout.wl_item_wishlist_number_of_items;
    public static final int itemWishlistV3 = R.layout.wl_item_wishlist_v3;
    public static final int numberOfItemsLayout = R.layout.wl_number_of_items_layout;
    public static final int poq_wishlist_view = R.layout.wl_poq_wishlist_view;
    public static final int shimmer_wishlist = R.layout.wl_shimmer_wishlist;
    public static final int wishlistItemLayout = R.layout.wl_wishlist_item_layout;
    public static final int wishlistV3View = R.layout.wl_wishlist_v3_view;
}
