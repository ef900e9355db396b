/*
 * Supplies Koin parameters: each invoke wraps the held Android Context in a new ParametersHolder.
 */
package com.obvador.platform.view.checkout.cart.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class CartContextProvider(private val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(context)
}
