package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency-free binding that supplies NetworkMapper to the item mapper, with a new instance per
 * lookup.
 */
internal object NetworkMapperFactoryDefinition : (Scope, ParametersHolder) ->
                                             NetworkMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkMapper =
        NetworkMapperImpl()
}
