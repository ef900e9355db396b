/*
 * Wires PoqAssetsRepository as the AssetsRepository, resolving its API service and network
 * dependencies by type from the scope. Both need a matching definition, or creation fails.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.PoqAssetsRepository
import com.obvador.app.platform.domain.repository.AssetsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureRepositoryFactory : (Scope, ParametersHolder) -> AssetsRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetsRepository {
        return PoqAssetsRepository(
            poqAssetsApiService = scope.get(),
            repositoryNetwork = scope.get(),
        )
    }
}
