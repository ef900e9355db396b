package com.obvador.app.platform;

/**
 * Binding variable ids of this module's layouts; _all (0) means every property changed.
 */
public class BR {
    public static final int _all = 0;
    public static final int orderDetailViewModel = 16;
    public static final int systemModel = 18;
    public static final int systemViewModel = 19;
    public static final int viewModel = 21;
}
