/*
 * Holds one int constant, named as a resource id, for wishlist code.
 */
package com.obvador.platform.component.wishlist.data;

public final class WishlistResources {
    public static final int resourceId = 2131034147;
}
