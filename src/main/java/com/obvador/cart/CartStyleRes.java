package com.obvador.cart;

/**
 * Plurals resource of the cart module: the checkout panel's item count. The first commit held it
 * as 0x7f12000d; in this build 0x7f12 is the string type, so a plurals can't be pinned there.
 */
public final class CartStyleRes {

    public static final int resourceId = R.plurals.cart_item_count;
}
