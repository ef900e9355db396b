/*
 * Supplies Koin with an AuthenticationResultMapper backed by NetworkPoqResultAuthenticationMapper,
 * wired to the UserAuthenticationMapper resolved from the same scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticationResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkPoqResultAuthenticationMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.UserAuthenticationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationResultMapperFactory : (Scope, ParametersHolder) -> AuthenticationResultMapper {

    /**
     * Resolution fails unless a UserAuthenticationMapper binding exists; a new mapper is built on
     * every call, and parameters are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AuthenticationResultMapper = NetworkPoqResultAuthenticationMapper(
        scope.get<UserAuthenticationMapper>(),
    )
}
