package com.obvador.cartbadge;

/**
 * Binding variable ids of the cart badge layout.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
