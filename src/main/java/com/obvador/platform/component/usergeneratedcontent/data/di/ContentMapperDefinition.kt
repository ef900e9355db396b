/*
 * Provides the default item-level custom-data mapper that NetworkMapperDefinition passes to the
 * item mapper, so replacing this binding changes that step of item mapping.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NetworkToDomainUserGeneratedContentItemCustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.NullNetworkToDomainItemCustomDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Binds NetworkToDomainUserGeneratedContentItemCustomDataMapper to a new NullNetworkToDomainItemCustomDataMapper per resolution; it needs no dependencies or
 * parameters.
 */
internal object ContentMapperDefinition : (Scope, ParametersHolder) -> NetworkToDomainUserGeneratedContentItemCustomDataMapper {
    /**
     * Scope and params are not read here, so any parameters a caller passes have no effect.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkToDomainUserGeneratedContentItemCustomDataMapper = NullNetworkToDomainItemCustomDataMapper()
}
