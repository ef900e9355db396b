/*
 * Builds the list-level network-to-domain mapper by resolving a sort option list mapper and the
 * data custom-data mapper from the Koin scope, then passing both to
 * DefaultNetworkToDomainUserGeneratedContentMapper.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentDataCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultNetworkToDomainUserGeneratedContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentListMapperDefinition : (Scope, ParametersHolder) ->
                                                NetworkToDomainDataMapper {
    /**
     * Both lookups are unqualified, so if either type has no binding in the scope, resolution
     * fails when the repository is being built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainDataMapper =
        DefaultNetworkToDomainUserGeneratedContentMapper(
            scope.get<NetworkSortOptionListMapper>(),
            scope.get<NetworkToDomainUserGeneratedContentDataCustomDataMapper>()
        )
}
