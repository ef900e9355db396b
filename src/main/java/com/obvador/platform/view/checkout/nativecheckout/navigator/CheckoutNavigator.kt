package com.obvador.platform.view.checkout.nativecheckout.navigator

import android.content.Context

/**
 * Defines the contract for navigating into and out of the native checkout.
 */
public interface CheckoutNavigator {

    /**
     * Leaves the completed native checkout for the shop tab.
     *
     * @param context The [Context] used to initiate the navigation.
     */
    public fun openShop(context: Context)

    /**
     * Navigates back from the native checkout screen.
     *
     * @param context The [Context] used for the navigation.
     */
    public fun returnFromNativeCheckout(context: Context)

}
