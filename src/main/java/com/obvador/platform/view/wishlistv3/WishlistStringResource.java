/*
 * Exposes a single fixed resource id as a compile-time constant.
 */
package com.obvador.platform.view.wishlistv3;

public final class WishlistStringResource {
    public static final int resourceId = 0x7f11001a;
}
