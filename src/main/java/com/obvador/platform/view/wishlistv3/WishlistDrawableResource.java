/*
 * Holds one fixed resource id as a compile-time int constant.
 */
package com.obvador.platform.view.wishlistv3;

public final class WishlistDrawableResource {
    public static final int resourceId = 0x7f0801ef;
}
