/*
 * Supplies platform storage as a PreferencesStorage around one scope-resolved dependency.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.preferences.PreferencesStorage
import com.obvador.app.platform.data.storage.PlatformStorage

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [PlatformStorage] backed by the shared preferences.
 */
object PreferencesStorageProvider : (Scope, ParametersHolder) -> PlatformStorage {
    override fun invoke(scope: Scope, params: ParametersHolder): PlatformStorage {
        // Both registrations are factories, so every lookup yields a new wrapper over the resolved
        // dependency.
        return PreferencesStorage(scope.get())
    }
}
