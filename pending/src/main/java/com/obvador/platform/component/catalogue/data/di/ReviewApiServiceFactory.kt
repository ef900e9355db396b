/*
 * Koin definition that builds a ReviewApiService, exposed only as ApiServiceMarker, from a
 * ReviewApi and a list mapper. CatalogueRepositoryFactory asks the scope for an unqualified
 * ApiServiceMarker, so this factory can provide that dependency.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.apiservice.ApiServiceMarker
import com.obvador.app.platform.data.network.apiservice.ReviewApiService
import com.obvador.app.platform.mapper.SafeListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ReviewApiServiceFactory : Function2<Scope, ParametersHolder, ApiServiceMarker> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ApiServiceMarker {
        // The SafeListMapper lookup is keyed by class and name alone. KClass carries no type
        // arguments, so the qualifier decides which list mapper arrives, and a definition under
        // any other name will not match.
        return ReviewApiService(
            reviewApi =
                p1.get(
                    clazz = ReviewApi::class,
                    qualifier = null,
                    parameters = null,
                ),
            mapper =
                p1.get(
                    clazz = SafeListMapper::class,
                    qualifier = named(name = "networkToDomainReviewMapperListName"),
                    parameters = null,
                ),
        )
    }
}
