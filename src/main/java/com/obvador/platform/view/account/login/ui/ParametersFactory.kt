/*
 * Builds Koin injection parameters holding only the fragment activity reached from the view's
 * Context, evaluated when the lookup runs rather than at construction.
 */
package com.obvador.platform.view.account.login.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParametersFactory(private val view: PoqLoginView) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(
            view.context.getFragmentActivity()
        )
}
