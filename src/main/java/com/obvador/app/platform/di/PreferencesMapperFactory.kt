/*
 * Provides CloudSettingsMapper as a Mapper between FeatureConfig and RemoteConfig, created without
 * any scope dependencies.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.preferences.mapper.CloudSettingsMapper
import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.domain.models.FeatureConfig
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.scope.Scope

internal object PreferencesMapperFactory : Function2<Scope, ParametersHolder, Mapper<FeatureConfig, RemoteConfig>> {
    /**
     * Koin keys bindings by class with generic arguments erased, so this mapper is told apart from
     * other Mapper bindings only by a qualifier, as consumers here use.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Mapper<FeatureConfig, RemoteConfig> = CloudSettingsMapper()
}
