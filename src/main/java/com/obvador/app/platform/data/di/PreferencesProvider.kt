/*
 * Builds the account config storage by wrapping one scope-resolved dependency in PreferencesImpl.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.preferences.PreferencesImpl
import com.obvador.app.platform.data.storage.AccountConfigStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the [AccountConfigStorage] built from the shared preferences.
 */
object PreferencesProvider : (Scope, ParametersHolder) -> AccountConfigStorage {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountConfigStorage {
        // The unqualified binding is a single, so callers share this wrapper; the qualified
        // factory returns a separate one per lookup.
        return PreferencesImpl(scope.get())
    }
}
