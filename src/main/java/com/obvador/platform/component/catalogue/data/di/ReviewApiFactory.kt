/*
 * Koin definition that turns the scope's unqualified Retrofit instance into a ReviewApi
 * implementation through Retrofit.create, so the base URL and client come from that shared
 * Retrofit.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ReviewApiFactory : Function2<Scope, ParametersHolder, ReviewApi> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReviewApi {
        return scope.get<Retrofit>(clazz = Retrofit::class, qualifier = null, parameters = null)
            .create(ReviewApi::class.java)
    }
}
