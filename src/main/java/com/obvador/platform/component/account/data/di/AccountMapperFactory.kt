/*
 * Supplies Koin with a UserAuthenticationMapper, always a newly built
 * NetworkAuthenticationUserMapper, using nothing from the scope or parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkAuthenticationUserMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.UserAuthenticationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountMapperFactory : (Scope, ParametersHolder) -> UserAuthenticationMapper {

    /**
     * It has no dependencies, so it can be resolved whatever else the scope holds.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserAuthenticationMapper = NetworkAuthenticationUserMapper()
}
