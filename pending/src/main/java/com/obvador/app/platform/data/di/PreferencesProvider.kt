package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.preferences.PreferencesImpl
import com.obvador.app.platform.data.storage.Preferences

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [Preferences] built from the resources and the shared preferences.
 */
object PreferencesProvider : (Scope, ParametersHolder) -> Preferences {
    override fun invoke(scope: Scope, params: ParametersHolder): Preferences {
        // Both constructor arguments are resolved by type from the scope, in constructor order.
        return PreferencesImpl(scope.get(), scope.get())
    }
}
