package com.obvador.cart;

/**
 * Integer resource id of the cart module.
 */
public final class CartIntegerRes {

    /**
     * Points at the quantity selector limit resource.
     */
    public static final int resourceId = R.integer.quantity_selector_limit;
}
