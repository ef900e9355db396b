package com.obvador.cart;

/**
 * Menu resource id of the cart module.
 */
public final class CartIntegerRes {

    /**
     * Points at the cart toolbar menu (edit and done actions).
     */
    public static final int resourceId = R.menu.cart_menu;
}
