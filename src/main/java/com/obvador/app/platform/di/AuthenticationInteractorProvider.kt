/*
 * Koin definition that assembles the UserSessionProvider from the user lookup and the country
 * config provider, producing a DefaultUserSessionProvider.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.authentication.DefaultUserSessionProvider
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Combines GetUser with the current country config. Both are resolved unqualified,
 * each call building new instances of each.
 */
internal class AuthenticationInteractorProvider : Function2<Scope, ParametersHolder, UserSessionProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSessionProvider {
        // The GetUser resolved here itself pulls the singleton UserInteractor, so every session
        // provider built shares that one UserInteractor while its GetUser and
        // CurrentCountryConfigProvider are new.
        return DefaultUserSessionProvider(
            scope.get<GetUser>(),
            scope.get<CurrentCountryConfigProvider>()
        )
    }

    companion object {
        val instance = AuthenticationInteractorProvider()
    }
}
