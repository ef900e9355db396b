/*
 * Koin definition that builds a ReviewRepository and hands it out under the ProductRepository2
 * type. Both collaborators come from the calling scope with no qualifier, so each needs an
 * unqualified definition there, or Koin's get throws when this runs.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.apiservice.ApiServiceMarker
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.repository.ReviewRepository
import com.obvador.app.platform.domain.repository.ProductRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogueRepositoryFactory : Function2<Scope, ParametersHolder, ProductRepository2> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ProductRepository2 {
        // A new repository is built on each call, so whether callers share one instance depends on
        // how this function is registered.
        return ReviewRepository(
            reviewApiService = p1.get(clazz = ApiServiceMarker::class, qualifier = null, parameters = null),
            networkState =
                p1.get(
                    clazz = RepositoryNetwork::class,
                    qualifier = null,
                    parameters = null,
                ),
        )
    }
}
