package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.assets.GetSecondaryAssetsInteractor
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same dependencies as the assets provider above. Both resolve AssetsRepository from another
 * module and GetUser from this one.
 */
internal class AssetsCatalogInteractorProvider : Function2<Scope, ParametersHolder, GetSecondaryAssetsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSecondaryAssetsInteractor {
        return GetSecondaryAssetsInteractor(
            scope.get<AssetsRepository>(),
            scope.get<GetUser>()
        )
    }

    companion object {
        val instance = AssetsCatalogInteractorProvider()
    }
}
