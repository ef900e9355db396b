/*
 * Holds four layout ids. orderConfirmationViewId is the key the checkout mapper puts in both of
 * its lookup tables.
 */
package com.obvador.nativecheckout;

public final class NativeCheckoutLayoutIds {
    public static final int loadingLayoutId;
    public static final int headerLayoutId;
    public static final int footerLayoutId;
    public static final int orderConfirmationViewId;

    static {
        loadingLayoutId = 2131558472;
        headerLayoutId = 2131558670;
        footerLayoutId = 2131558998;
        orderConfirmationViewId = 2131559002;
    }
}
