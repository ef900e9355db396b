/*
 * Builds the observable country config source, an ObservableRepositoryCountryConfig over
 * CountryConfigRepository. Its only consumer among these providers is
 * UserAccountInteractorProvider, and since ObserveUser is a single on its plain key, that
 * singleton keeps just the one it was built with.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.app.platform.domain.interactor.countryconfig.ObservableRepositoryCountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CountryConfigSelectorProvider : Function2<Scope, ParametersHolder, ObservableCountryConfigProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableCountryConfigProvider {
        return ObservableRepositoryCountryConfig(scope.get<CountryConfigRepository>())
    }

    companion object {
        val instance = CountryConfigSelectorProvider()
    }
}
