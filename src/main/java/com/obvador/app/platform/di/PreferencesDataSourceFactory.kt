/*
 * Builds the UiConfigStorage as PreferencesUiConfigRepository, combining a cloud config storage
 * with a mapper registered under uiConfigMapperName.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.preferences.PreferencesUiConfigRepository
import com.obvador.app.platform.data.storage.UiConfigStorage
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PreferencesDataSourceFactory : Function2<Scope, ParametersHolder, UiConfigStorage> {
    /**
     * Its output type matches what AccountRepositoryFactory asks for; the cloud storage is fetched
     * by type alone, the mapper only by name.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): UiConfigStorage = PreferencesUiConfigRepository(
        cloudConfigStorage = scope.get(),
        uiConfigStorageMapper = scope.get(named(name = uiConfigMapperName))
    )
}
