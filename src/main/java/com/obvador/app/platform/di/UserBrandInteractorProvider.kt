/*
 * Builds the GetUser implementation, UserBrandInteractorImpl, from the user repository, the
 * current country config and UserInteractor. Each GetUser is new, since both GetUser keys are
 * factories, but the UserInteractor passed in is the singleton from the plain key, so all of them
 * share it.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.interactor.UserBrandInteractorImpl
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserBrandInteractorProvider : Function2<Scope, ParametersHolder, GetUser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUser {
        return UserBrandInteractorImpl(
            scope.get<UserRepository>(),
            scope.get<CurrentCountryConfigProvider>(),
            scope.get<UserInteractor>()
        )
    }

    companion object {
        val instance = UserBrandInteractorProvider()
    }
}
