/*
 * Gives the cart screens and list rows named constants, each an alias of one R.layout entry; the
 * private constructor leaves only the static fields in use.
 */
package com.obvador.cart;

/**
 * Layout ids of the cart screens and list rows.
 */
public final class CartBindingIds {
    public static final int cartActivity = R.layout.activity_cart;
    public static final int cartFragment = R.layout.fragment_cart;
    public static final int cartItemLayout = R.layout.item_cart_list;
    public static final int voucherTitleLayout = R.layout.item_cart_list_voucher_title;
    public static final int appliedVoucherLayout = R.layout.item_cart_list_applied_voucher;
    public static final int addVoucherLayout = R.layout.item_cart_list_add_voucher;
    public static final int customCartItemLayout = R.layout.item_cart_list_custom;
    /**
     * These two are upper case but are plain layout ids like the rest.
     */
    public static final int QUANTITY_SELECTOR = R.layout.quantity_selector;
    public static final int SHIMMER_CART = R.layout.shimmer_cart;

    private CartBindingIds() {
    }
}
