package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.header.DefaultHeaderProvider
import com.obvador.app.platform.data.network.header.HeaderProvider
import kotlin.jvm.functions.Function2
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The header provider needs the authorization header mapper registered under its qualifier name;
 * without that binding resolution fails.
 */
private class AuthHeaderFactory : Function2<Scope, org.koin.core.parameter.a, HeaderProvider> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): HeaderProvider = DefaultHeaderProvider(
        authorizationHeaderMapper = scope.get(named(PlatformDi.authorizationHeaderMapperName)),
    )
}
