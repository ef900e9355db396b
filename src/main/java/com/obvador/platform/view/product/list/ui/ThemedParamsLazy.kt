/*
 * Builds a Koin parameter holder on each call, carrying the result of getFragmentActivity on the
 * view's context, so that activity is passed to the dependencies being resolved.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ThemedParamsLazy(private val view: PoqProductListView) : (() -> ParametersHolder) {
    override fun invoke(): ParametersHolder = parametersOf(view.context.getFragmentActivity())
}
