/*
 * Registers the default CustomDataMapper, a NullCustomDataMapper created fresh on each lookup,
 * which ContentMapperFactoryDefinition wraps inside the report mapper.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NullCustomDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultMapperDefinition : (Scope, ParametersHolder) -> CustomDataMapper {
    /**
     * Takes nothing from scope or params.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CustomDataMapper = NullCustomDataMapper()
}
