/*
 * Constructs UserCountryInteractorImpl from UserRepository, UserInteractor and
 * CurrentCountryConfigProvider, in that constructor order, unlike UserBrandInteractorProvider
 * where the country config comes second. The UserInteractor is the shared singleton, while the
 * country config provider is new for every interactor built.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.interactor.UserCountryInteractor
import com.obvador.platform.user.domain.interactor.UserCountryInteractorImpl
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserCountryInteractorProvider : Function2<Scope, ParametersHolder, UserCountryInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserCountryInteractor {
        return UserCountryInteractorImpl(
            scope.get<UserRepository>(),
            scope.get<UserInteractor>(),
            scope.get<CurrentCountryConfigProvider>()
        )
    }

    companion object {
        val instance = UserCountryInteractorProvider()
    }
}
