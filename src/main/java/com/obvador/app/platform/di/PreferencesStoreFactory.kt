/*
 * Creates the FeatureConfigSource as the data-layer FeatureConfigRepository, pairing a cloud
 * config storage with a mapper fetched under featureConfigMapperName.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.preferences.FeatureConfigRepository
import com.obvador.app.platform.data.storage.FeatureConfigSource
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PreferencesStoreFactory : Function2<Scope, ParametersHolder, FeatureConfigSource> {
    /**
     * Callers see the result only through the FeatureConfigSource interface, since that is the
     * declared return type, not the class it is built from.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): FeatureConfigSource = FeatureConfigRepository(
        cloudConfigStorage = scope.get(),
        featureConfigStorageMapper = scope.get(named(featureConfigMapperName)),
    )
}
