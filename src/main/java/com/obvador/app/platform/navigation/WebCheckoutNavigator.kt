package com.obvador.app.platform.navigation

import android.content.Context

/**
 * WebCheckoutNavigator Adapter between the [Navigator] interface implemented in app and the WebCheckoutNavigator
 * implemented in the platform.
 *
 * @property navigator Reference to the [Navigator] implementation in the application module.
 */
class WebCheckoutNavigatorAdapter (private val navigator: Navigator)
    : com.obvador.platform.view.checkout.webcheckout.navigator.WebCheckoutNavigator {
    /**
     * Platform web checkout returns home through the app Navigator.
     */
    override fun navigateHome(context: Context) {
        // Policies are skipped so that leaving checkout always reaches home rather than being
        // diverted.
        navigator.goBackToHome(context, showRateApp = true)
    }

    override fun cart(context: Context) {
        navigator.goToCart(context)
    }
}
