package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ContentMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Composes the item mapper from NetworkMapper and ContentMapper, both resolved without qualifiers,
 * so overrides of those bindings reach this mapper.
 */
internal object NetworkMapperDefinition : (Scope, ParametersHolder) ->
                                        NetworkToDomainItemMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainItemMapper =
        NetworkToDomainItemMapperImpl(
            scope.get<NetworkMapper>(),
            scope.get<ContentMapper>()
        )
}
