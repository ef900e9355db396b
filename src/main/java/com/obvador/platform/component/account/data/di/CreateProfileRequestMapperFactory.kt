/*
 * Creates the CreateProfileRequestMapper for Koin as a CreateProfileRequestMapperImpl fed by three
 * named mappers: credentials, profile and create-profile custom data.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.CreateProfileRequestMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.CreateProfileRequestMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CreateProfileRequestMapperFactory : (Scope, ParametersHolder) -> CreateProfileRequestMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateProfileRequestMapper {
        // Argument order must follow the implementation's constructor. Each qualifier string must
        // match a registered named definition exactly, or resolution fails at runtime.
        return CreateProfileRequestMapperImpl(
            scope.get(qualifier = named("domainToNetworkCredentialsMapperName")),
            scope.get(qualifier = named("domainToNetworkProfileMapperName")),
            scope.get(qualifier = named("domainToNetworkCreateProfileRequestCustomDataMapperName"))
        )
    }
}
