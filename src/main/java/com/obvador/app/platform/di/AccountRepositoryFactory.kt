/*
 * Koin definition that resolves a UiConfigStorage from the scope and wraps it in a new
 * UiConfigRepositoryImpl each time it is invoked.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.repository.UiConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.UiConfigRepository
import org.koin.core.scope.Scope

/**
 * Declared as a UiConfigRepository but built from UiConfigRepositoryImpl, which only needs
 * UiConfigStorage.
 */
internal object AccountRepositoryFactory : Function2<Scope, ParametersHolder, UiConfigRepository> {
    /**
     * The storage is looked up by type with no qualifier, so one matching binding must be
     * resolvable here or Koin throws; PreferencesDataSourceFactory yields that type.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): UiConfigRepository = UiConfigRepositoryImpl(
        uiConfigStorage = scope.get()
    )
}
