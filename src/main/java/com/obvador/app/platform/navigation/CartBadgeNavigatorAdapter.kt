/*
 * Lets the cart badge open the cart by delegating to the app Navigator.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.cartbadge.navigation.CartBadgeNavigator

class CartBadgeNavigatorAdapter(private val navigator: Navigator) : CartBadgeNavigator {

    override fun openCart(context: Context) {
        navigator.goToCart(context)
    }
}
