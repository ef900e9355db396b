package com.obvador.cart;

/**
 * String resource id of the cart module.
 */
public final class CartStringRes {

    /**
     * Fixed string resource id for the cart module.
     */
    public static final int resourceId = 2131820548;
}
