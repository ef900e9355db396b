package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.assets.GetAssetsInteractor
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs the concrete class directly rather than an Impl, passing the repository and the
 * unqualified GetUser.
 */
internal class AssetsInteractorProvider : Function2<Scope, ParametersHolder, GetAssetsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAssetsInteractor {
        return GetAssetsInteractor(
            scope.get<AssetsRepository>(),
            scope.get<GetUser>()
        )
    }

    companion object {
        val instance = AssetsInteractorProvider()
    }
}
