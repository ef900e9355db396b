package com.obvador.app.platform.di

import com.obvador.app.platform.data.preferences.PreferencesFeatureConfigRepository
import com.obvador.app.platform.data.storage.FeatureConfigSource
import kotlin.jvm.functions.Function2
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The mapper is fetched by its qualifier name; an unqualified Mapper lookup would not match this
 * binding.
 */
private class PreferencesStoreFactory : Function2<Scope, org.koin.core.parameter.a, FeatureConfigSource> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): FeatureConfigSource = PreferencesFeatureConfigRepository(
        cloudConfigStorage = scope.get(),
        featureConfigStorageMapper = scope.get(named(PlatformDi.featureConfigMapperName)),
    )
}
