package com.obvador.app.platform.di

import com.obvador.app.platform.data.preferences.mapper.UiConfigMapper
import com.obvador.app.platform.data.storage.model.ShopHeader
import com.obvador.app.platform.domain.models.UiConfig
import com.obvador.app.platform.mapper.Mapper
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Stateless mapper from stored shop header to UI config; resolved elsewhere through the UI config
 * qualifier.
 */
private class PreferencesModelMapperFactory : Function2<Scope, org.koin.core.parameter.a, Mapper<UiConfig, ShopHeader>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): Mapper<UiConfig, ShopHeader> = UiConfigMapper()
}
