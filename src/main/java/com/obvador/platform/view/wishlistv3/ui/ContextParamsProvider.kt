/*
 * Builds Koin parameters holding the fragment activity reached from the wishlist view's context,
 * looked up again on each call.
 */
package com.obvador.platform.view.wishlistv3.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.obvador.platform.core.ui.getFragmentActivity

internal class ContextParamsProvider(private val poqWishlistView: PoqWishlistView) :
    () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(poqWishlistView.context.getFragmentActivity())
    }
}
