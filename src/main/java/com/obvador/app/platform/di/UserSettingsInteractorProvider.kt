/*
 * Produces UserSettingsInteractorImpl over ObserveIsUserLoggedIn. The chain runs from settings to
 * a new logged-in check per settings object and then to the singleton ObserveUser, so each
 * settings interactor gets its own logged-in wrapper but all of them reach the same
 * ObserveUserImpl.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import com.obvador.platform.user.domain.interactor.UserSettingsInteractor
import com.obvador.platform.user.domain.interactor.UserSettingsInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserSettingsInteractorProvider : Function2<Scope, ParametersHolder, UserSettingsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSettingsInteractor {
        return UserSettingsInteractorImpl(scope.get<ObserveIsUserLoggedIn>())
    }

    companion object {
        val instance = UserSettingsInteractorProvider()
    }
}
