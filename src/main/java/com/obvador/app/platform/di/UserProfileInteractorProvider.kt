package com.obvador.app.platform.di

import com.obvador.platform.user.domain.interactor.GetUserInteractor
import com.obvador.platform.user.domain.interactor.GetUserInteractorImpl
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves GetUser unqualified, which pulls in UserRepository, the country config
 * provider and the shared UserInteractor.
 */
internal class UserProfileInteractorProvider : Function2<Scope, ParametersHolder, GetUserInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserInteractor {
        return GetUserInteractorImpl(scope.get<GetUser>())
    }

    companion object {
        val instance = UserProfileInteractorProvider()
    }
}
