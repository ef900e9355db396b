/*
 * Supplies Koin injection parameters holding the button's context, built anew on every invocation.
 */
package com.obvador.app.client.view.product.detail.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class AddToWishlistButtonParams(
    private val view: AddToWishlistButton
) : () -> ParametersHolder by {
    parametersOf(view.context)
}
