package com.obvador.app.platform.di

import com.obvador.app.platform.data.preferences.mapper.CloudSettingsMapper
import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.domain.models.FeatureConfig
import com.obvador.app.platform.mapper.Mapper
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Creates a new CloudSettingsMapper with no dependencies each time this factory is invoked; it is
 * requested elsewhere by qualifier.
 */
private class PreferencesMapperFactory : Function2<Scope, org.koin.core.parameter.a, Mapper<FeatureConfig, RemoteConfig>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): Mapper<FeatureConfig, RemoteConfig> = CloudSettingsMapper()
}
