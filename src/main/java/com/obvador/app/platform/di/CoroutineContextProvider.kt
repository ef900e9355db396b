/*
 * Returns a new DefaultDispatcherProvider without touching the scope or parameters; unqualified
 * lookups share the one instance kept by its single binding, and Platform-qualified lookups each
 * get a fresh one.
 */
package com.obvador.app.platform.di

import com.obvador.platform.coroutines.DefaultDispatcherProvider
import com.obvador.platform.coroutines.DispatcherProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoroutineContextProvider : Function2<Scope, ParametersHolder, DispatcherProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DispatcherProvider {
        return DefaultDispatcherProvider()
    }

    companion object {
        val instance = CoroutineContextProvider()
    }
}
