/*
 * Builds SaveUserImpl from the user repository and the current country config for the SaveUser
 * binding. Its only consumer in this package is UserSessionInteractorProvider, so on the plain
 * UserInteractor key a single SaveUserImpl ends up held by the singleton.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.SaveUserImpl
import com.obvador.platform.user.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserRepositoryInteractorProvider : Function2<Scope, ParametersHolder, SaveUser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUser {
        return SaveUserImpl(
            scope.get<UserRepository>(),
            scope.get<CurrentCountryConfigProvider>()
        )
    }

    companion object {
        val instance = UserRepositoryInteractorProvider()
    }
}
