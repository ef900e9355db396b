package com.obvador.cart;

/**
 * Binding variable ids of the cart layouts; _all (0) means every property changed.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 4;
    public static final int isEditMode = 9;
    public static final int selected = 17;
    public static final int viewModel = 21;
}
