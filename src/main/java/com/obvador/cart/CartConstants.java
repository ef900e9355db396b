/*
 * Integer constants for the cart package: a default index of 0, the plain numbers 10 and 21, and
 * two ids copied from BR.
 */
package com.obvador.cart;

public class CartConstants {
    public static final int DEFAULT_INDEX = 0;
    public static final int TEN = 10;
    public static final int TWENTY_ONE = 21;
    public static final int VIEW_MODEL = BR.viewModel;
    public static final int SELECTED = BR.selected;
}
