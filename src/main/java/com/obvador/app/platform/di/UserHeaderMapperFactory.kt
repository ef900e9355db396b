/*
 * Creates AuthorizationHeaderMapper, typed as Mapper<String?, User>, using an encoder resolved
 * from the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.header.AuthorizationHeaderMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.user.domain.model.User
import org.koin.core.scope.Scope

internal object UserHeaderMapperFactory : Function2<Scope, ParametersHolder, Mapper<String?, User>> {
    /**
     * The encoder is resolved by type with no qualifier, so exactly one matching binding must
     * exist in the scope or Koin throws.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Mapper<String?, User> = AuthorizationHeaderMapper(
        encoder = scope.get()
    )
}
