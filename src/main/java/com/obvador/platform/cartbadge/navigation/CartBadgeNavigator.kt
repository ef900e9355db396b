/*
 * Contract for opening the cart screen from a given Context.
 */
package com.obvador.platform.cartbadge.navigation

import android.content.Context

interface CartBadgeNavigator {
    fun openCart(context: Context)
}
