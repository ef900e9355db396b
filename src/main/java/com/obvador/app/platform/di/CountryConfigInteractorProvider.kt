/*
 * Backs CurrentCountryConfigProvider with a RepositoryCountryConfigProvider over
 * CountryConfigRepository. Five providers in this package resolve this type unqualified (both
 * session providers, the user, save-user and user-country wiring), and because it is a factory
 * each of them receives its own instance.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.interactor.countryconfig.RepositoryCountryConfigProvider
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CountryConfigInteractorProvider : Function2<Scope, ParametersHolder, CurrentCountryConfigProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentCountryConfigProvider {
        return RepositoryCountryConfigProvider(scope.get<CountryConfigRepository>())
    }

    companion object {
        val instance = CountryConfigInteractorProvider()
    }
}
