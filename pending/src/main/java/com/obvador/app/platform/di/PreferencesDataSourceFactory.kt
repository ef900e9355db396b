package com.obvador.app.platform.di

import com.obvador.app.platform.data.preferences.PreferencesUiConfigRepository
import com.obvador.app.platform.data.storage.UiConfigStorage
import kotlin.jvm.functions.Function2
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Combines the cloud config storage with the mapper registered under the UI config qualifier name.
 */
private class PreferencesDataSourceFactory : Function2<Scope, org.koin.core.parameter.a, UiConfigStorage> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): UiConfigStorage = PreferencesUiConfigRepository(
        cloudConfigStorage = scope.get(),
        uiConfigStorageMapper = scope.get(named(name = PlatformDi.uiConfigMapperName))
    )
}
