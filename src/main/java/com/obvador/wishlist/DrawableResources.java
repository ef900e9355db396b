/*
 * Holds the resource id of the wishlist icon drawable.
 */
package com.obvador.wishlist;

public final class DrawableResources {
    public static final int wishlistIcon = 2131231214;
}
