/*
 * Produces the AssetsApi implementation by asking the scope's Retrofit instance to generate it.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AssetsApiFactory : Function2<Scope, ParametersHolder, AssetsApi> {
    /**
     * Retrofit.create builds a proxy from AssetsApi's annotations, so base URL, converters and
     * client all come from the Retrofit the scope supplies.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AssetsApi = scope.get<Retrofit>().create(AssetsApi::class.java)
}
