/*
 * Provides DefaultNetworkToDomainUserGeneratedContentUserMapper as the user-mapping step that
 * DefaultNetworkToDomainUserGeneratedContentItemMapper receives as its first argument.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentUserMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultNetworkToDomainUserGeneratedContentUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency-free binding that supplies NetworkToDomainUserGeneratedContentUserMapper to the item mapper, with a new instance per
 * lookup.
 */
internal object NetworkMapperFactoryDefinition : (Scope, ParametersHolder) ->
                                             NetworkToDomainUserGeneratedContentUserMapper {
    /**
     * Scope and params are untouched, so this definition never depends on another binding and
     * cannot fail on a missing dependency.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainUserGeneratedContentUserMapper =
        DefaultNetworkToDomainUserGeneratedContentUserMapper()
}
