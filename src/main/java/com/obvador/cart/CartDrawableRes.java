package com.obvador.cart;

/**
 * Drawable resource id of the cart module.
 */
public final class CartDrawableRes {

    /**
     * Fixed drawable resource id for the cart module.
     */
    public static final int resourceId = 2131231212;
}
