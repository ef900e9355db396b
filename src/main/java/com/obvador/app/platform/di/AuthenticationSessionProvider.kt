/*
 * Builds the observable session provider, an ObservableDefaultUserSession, from ObserveUser and
 * the current country config, both taken unqualified from the scope.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.authentication.ObservableDefaultUserSession
import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.ObserveUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthenticationSessionProvider : Function2<Scope, ParametersHolder, ObservableUserSessionProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableUserSessionProvider {
        // Unqualified ObserveUser is a single, so every session built here observes the same
        // ObserveUserImpl, while the CurrentCountryConfigProvider is a factory and is new per
        // session.
        return ObservableDefaultUserSession(
            scope.get<ObserveUser>(),
            scope.get<CurrentCountryConfigProvider>()
        )
    }

    companion object {
        val instance = AuthenticationSessionProvider()
    }
}
