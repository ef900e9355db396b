package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.checkout.nativecheckout.navigator.CheckoutNavigator

class NativeCheckoutNavigatorAdapter(private val navigator: Navigator) : CheckoutNavigator {
    override fun openShop(context: Context) {
        navigator.goToShopTab(context)
    }

    override fun returnFromNativeCheckout(context: Context) {
        // showRateApp = true so that returning from checkout asks for a rating on the way home.
        navigator.goBackToHome(context, showRateApp = true)
    }
}
