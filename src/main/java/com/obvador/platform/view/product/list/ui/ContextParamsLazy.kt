/*
 * Builds a fresh Koin parameter holder on each call, carrying the view's current context.
 */
package com.obvador.platform.view.product.list.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContextParamsLazy(private val view: PoqProductListView) : (() -> ParametersHolder) {
    override fun invoke(): ParametersHolder = parametersOf(view.context)
}
