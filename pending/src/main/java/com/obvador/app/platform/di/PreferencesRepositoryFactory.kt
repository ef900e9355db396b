package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.FeatureConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Provides the feature config repository, delegating reads to whichever FeatureConfigSource
 * binding the scope holds.
 */
private class PreferencesRepositoryFactory : Function2<Scope, org.koin.core.parameter.a, FeatureConfigRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): FeatureConfigRepository = FeatureConfigRepositoryImpl(
        featureConfigSource = scope.get()
    )
}
