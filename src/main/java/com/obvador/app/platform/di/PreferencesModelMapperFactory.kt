/*
 * Supplies UiConfigMapper as a Mapper between UiConfig and ShopHeader, constructed anew with no
 * scope lookups.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.preferences.mapper.UiConfigMapper
import com.obvador.app.platform.data.storage.model.ShopHeader
import com.obvador.app.platform.domain.models.UiConfig
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.scope.Scope

internal object PreferencesModelMapperFactory : Function2<Scope, ParametersHolder, Mapper<UiConfig, ShopHeader>> {
    /**
     * Koin erases the Mapper type arguments, so this and other Mapper bindings must be separated
     * by qualifiers such as uiConfigMapperName rather than by type.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Mapper<UiConfig, ShopHeader> = UiConfigMapper()
}
