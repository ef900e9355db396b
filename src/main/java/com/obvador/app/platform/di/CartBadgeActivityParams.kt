/*
 * Deferred parameter supplier: when Koin invokes it, the held Activity is packed into a
 * ParametersHolder for a nested resolution.
 */
package com.obvador.app.platform.di

import android.app.Activity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class CartBadgeActivityParams(private val activity: Activity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(activity)
    }
}
