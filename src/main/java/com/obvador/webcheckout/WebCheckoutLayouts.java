package com.obvador.webcheckout;

/**
 * The layouts Ids for WebCheckout module.
 */
public final class WebCheckoutLayouts {

    /**
     * Fixed resource id; it must be kept in step with generated R values by hand.
     */
    public static final int webCheckoutRootLayout = 2131558500;

    public static final int webCheckoutItemLayout = 2131558688;

    /**
     * WebCheckout Modular view layout.
     */
    public static final int webCheckoutModularViewLayout = R.layout.web_checkout_modular_view;


}
