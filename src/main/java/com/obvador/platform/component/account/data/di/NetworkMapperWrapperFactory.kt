/*
 * Creates the AuthenticatedResultMapper as a NetworkPoqResultUserMapper, wrapping one dependency
 * resolved by type from the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticatedResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkPoqResultUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates an instance of [NetworkPoqResultUserMapper]
 * @see [AuthenticatedResultMapper]
 */
internal object NetworkMapperWrapperFactory : (Scope, ParametersHolder) -> AuthenticatedResultMapper {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AuthenticatedResultMapper {
        // The argument's type comes from the constructor, so that definition must be registered
        // before this factory is resolved.
        return NetworkPoqResultUserMapper(scope.get())
    }
}
