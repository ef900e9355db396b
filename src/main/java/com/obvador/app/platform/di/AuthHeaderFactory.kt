/*
 * Supplies the HeaderProvider as a DefaultHeaderProvider whose authorization header comes from a
 * mapper resolved by name.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.header.DefaultHeaderProvider
import com.obvador.app.platform.data.network.header.HeaderProvider
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthHeaderFactory : Function2<Scope, ParametersHolder, HeaderProvider> {
    /**
     * Because the mapper is fetched by the authorizationHeaderMapperName qualifier, changing that
     * constant changes which binding this provider receives.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HeaderProvider = DefaultHeaderProvider(
        authorizationHeaderMapper = scope.get(named(authorizationHeaderMapperName)),
    )
}
