package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentDataCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NullNetworkToDomainCustomDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a fresh NullNetworkToDomainCustomDataMapper on every lookup, with no dependencies, so instances carry
 * no shared state.
 */
internal object ContentItemMapperDefinition : (Scope, ParametersHolder) -> NetworkToDomainUserGeneratedContentDataCustomDataMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainUserGeneratedContentDataCustomDataMapper = NullNetworkToDomainCustomDataMapper()
}
