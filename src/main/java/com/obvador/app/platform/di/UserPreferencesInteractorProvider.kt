/*
 * Wraps ObserveUser in ObserveIsUserLoggedInImpl to provide ObserveIsUserLoggedIn. The ObserveUser
 * comes from the singleton key, so every logged-in observer built here, including the one inside
 * each UserSettingsInteractor, watches the same ObserveUserImpl.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedInImpl
import com.obvador.platform.user.domain.interactor.ObserveUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserPreferencesInteractorProvider : Function2<Scope, ParametersHolder, ObserveIsUserLoggedIn> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveIsUserLoggedIn {
        return ObserveIsUserLoggedInImpl(scope.get<ObserveUser>())
    }

    companion object {
        val instance = UserPreferencesInteractorProvider()
    }
}
