/*
 * Exposes FeatureConfigRepositoryImpl as the domain FeatureConfigRepository, backed by a feature
 * config storage resolved from the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.repository.FeatureConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import org.koin.core.scope.Scope

internal object PreferencesRepositoryFactory : Function2<Scope, ParametersHolder, FeatureConfigRepository> {
    /**
     * This domain FeatureConfigRepository is a different type from the data.preferences class of
     * the same name built in PreferencesStoreFactory; imports decide which one applies.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): FeatureConfigRepository = FeatureConfigRepositoryImpl(
        featureConfigStorage = scope.get()
    )
}
