/*
 * Creates UserInteractorImpl around an unqualified SaveUser. The plain UserInteractor key is a
 * single, so this runs once for that key plus once per Platform-qualified lookup, and GetUser and
 * UserCountryInteractor instances share the plain-key result.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.user.domain.interactor.UserInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserSessionInteractorProvider : Function2<Scope, ParametersHolder, UserInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserInteractor {
        return UserInteractorImpl(scope.get<SaveUser>())
    }

    companion object {
        val instance = UserSessionInteractorProvider()
    }
}
