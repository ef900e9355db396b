/*
 * Supplies the AuthenticatedUserMapper binding with a NetworkAuthenticationToUserMapper that needs
 * no dependencies, so neither the scope nor the parameters are read.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticatedUserMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkAuthenticationToUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates an instance of [NetworkAuthenticationToUserMapper]
 * @see [AuthenticatedUserMapper]
 */
internal object DefaultNetworkMapperFactory : (Scope, ParametersHolder) -> AuthenticatedUserMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthenticatedUserMapper {
        // A new instance is built on every call of this factory.
        return NetworkAuthenticationToUserMapper()
    }
}
