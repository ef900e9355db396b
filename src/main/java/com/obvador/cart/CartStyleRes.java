package com.obvador.cart;

/**
 * Style resource id of the cart module.
 */
public final class CartStyleRes {

    /**
     * Fixed style resource id for the cart module.
     */
    public static final int resourceId = 2131886093;
}
