package com.obvador.platform.view.checkout.webcheckout.navigator

import android.content.Context

/**
 * Leaves web checkout; the app implements it over its own Navigator.
 */
interface WebCheckoutNavigator {

    fun navigateHome(context: Context)

    /** Leaves web checkout for the bag. */
    fun cart(context: Context)
}
