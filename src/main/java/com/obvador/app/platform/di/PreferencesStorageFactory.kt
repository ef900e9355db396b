/*
 * Builds SharedPreferencesCountryConfigStorage as the CountryConfigStorage over a
 * SharedPreferences instance taken from the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.data.preferences.SharedPreferencesCountryConfigStorage
import org.koin.core.scope.Scope

internal object PreferencesStorageFactory : Function2<Scope, ParametersHolder, CountryConfigStorage> {
    /**
     * The SharedPreferences is resolved by type with no qualifier, so the single SharedPreferences
     * binding in scope is the one this storage uses.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CountryConfigStorage = SharedPreferencesCountryConfigStorage(
        sharedPreferences = scope.get()
    )
}
