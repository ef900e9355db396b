/*
 * ViewModelProvider factory that ignores the requested class and extras and resolves kClass from
 * the Koin scope with the given qualifier and parameters. The result is cast unchecked to T, so
 * kClass must match the class the caller asks for.
 */
package com.obvador.core.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class KoinViewModelFactory(
    private val kClass: KClass<*>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val params: (() -> ParametersHolder)?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return scope.get(kClass, qualifier, params) as T
    }
}
