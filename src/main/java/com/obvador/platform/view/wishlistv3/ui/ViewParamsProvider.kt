/*
 * Builds Koin parameters holding the wishlist view's context, evaluated again on each call.
 */
package com.obvador.platform.view.wishlistv3.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ViewParamsProvider(private val poqWishlistView: PoqWishlistView) :
    () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(poqWishlistView.context)
    }
}
