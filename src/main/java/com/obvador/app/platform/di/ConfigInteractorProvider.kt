/*
 * Produces ConfigInteractor as a DefaultConfigInteractor wrapping the CountryConfigRepository from
 * the scope; it is registered only through factories, so each request gets a new wrapper around
 * whatever repository the graph supplies.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.config.ConfigInteractor
import com.obvador.app.platform.domain.interactor.config.DefaultConfigInteractor
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigInteractorProvider : Function2<Scope, ParametersHolder, ConfigInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigInteractor {
        return DefaultConfigInteractor(scope.get<CountryConfigRepository>())
    }

    companion object {
        val instance = ConfigInteractorProvider()
    }
}
