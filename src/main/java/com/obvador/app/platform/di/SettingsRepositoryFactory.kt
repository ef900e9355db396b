/*
 * Builds CountryConfigRepositoryImpl from two scope lookups, passed as countryConfigStorage and
 * countryConfigMemory.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.repository.CountryConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : Function2<Scope, ParametersHolder, CountryConfigRepository> {
    /**
     * Both arguments are resolved by their parameter types without qualifiers;
     * PreferencesStorageFactory produces a CountryConfigStorage that can satisfy the first.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CountryConfigRepository = CountryConfigRepositoryImpl(
        countryConfigStorage = scope.get(),
        countryConfigMemory = scope.get()
    )
}
