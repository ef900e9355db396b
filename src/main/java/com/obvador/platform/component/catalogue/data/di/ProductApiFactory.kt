/*
 * Koin definition that has the Retrofit instance from the scope generate a ProductApi
 * implementation, so a Retrofit definition must be resolvable for this to succeed.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ProductApiFactory : Function2<Scope, ParametersHolder, ProductApi> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductApi = scope.get<Retrofit>().create(ProductApi::class.java)
}
