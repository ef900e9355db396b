/*
 * Builds ObserveUserImpl from the user repository and the observable country config for the
 * ObserveUser binding. On the plain key this runs once, because that key is a single, and the
 * resulting object feeds both the logged-in check and the observable session provider.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.platform.user.domain.interactor.ObserveUser
import com.obvador.platform.user.domain.interactor.ObserveUserImpl
import com.obvador.platform.user.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserAccountInteractorProvider : Function2<Scope, ParametersHolder, ObserveUser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveUser {
        return ObserveUserImpl(
            scope.get<UserRepository>(),
            scope.get<ObservableCountryConfigProvider>()
        )
    }

    companion object {
        val instance = UserAccountInteractorProvider()
    }
}
