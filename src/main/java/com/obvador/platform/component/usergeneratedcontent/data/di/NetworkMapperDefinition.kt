/*
 * Wires the item-level network-to-domain mapper that the repository receives, combining the user
 * mapper from NetworkMapperFactoryDefinition with the item custom-data mapper from
 * ContentMapperDefinition.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentItemCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentUserMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultNetworkToDomainUserGeneratedContentItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Composes the item mapper from NetworkToDomainUserGeneratedContentUserMapper and NetworkToDomainUserGeneratedContentItemCustomDataMapper, both resolved without qualifiers,
 * so overrides of those bindings reach this mapper.
 */
internal object NetworkMapperDefinition : (Scope, ParametersHolder) ->
                                        NetworkToDomainItemMapper {
    /**
     * Arguments are resolved in constructor order, user mapper first. Both dependencies are
     * factories, so each item mapper gets its own instances and no state is shared between item
     * mappers. Neither lookup uses the params holder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainItemMapper =
        DefaultNetworkToDomainUserGeneratedContentItemMapper(
            scope.get<NetworkToDomainUserGeneratedContentUserMapper>(),
            scope.get<NetworkToDomainUserGeneratedContentItemCustomDataMapper>()
        )
}
