/*
 * Builds the OkHttp Authenticator used for token handling, handing it three lambdas that look up
 * the current-user, logout and user interactors from the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.TokenAuthenticator
import com.obvador.platform.component.account.domain.interactor.GetCurrentUser
import com.obvador.platform.component.account.domain.interactor.Logout
import com.obvador.platform.user.domain.interactor.GetUser
import okhttp3.Authenticator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [TokenAuthenticator] implementation
 *
 */
object AccountNetworkClientFactory : (Scope, ParametersHolder) -> Authenticator {
    /**
     * Because each lambda captures the scope and is not called here, building the authenticator
     * does not need those three definitions to be resolvable yet.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Authenticator {
        // Dependencies are resolved lazily, on first use
        return TokenAuthenticator(
            { scope.get<GetCurrentUser>() },
            { scope.get<Logout>() },
            { scope.get<GetUser>() }
        )
    }
}
