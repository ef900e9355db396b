/*
 * Builds the CartApi client from the Retrofit instance registered in Koin.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Resolves [CartApi] for Checkout.
 */
internal object CartApiDefinition : (Scope, ParametersHolder) -> CartApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CartApi {
        // Retrofit.create returns a proxy that implements the CartApi interface. The unqualified
        // get needs exactly one resolvable Retrofit definition, whose base URL and converters then
        // apply to every cart call.
        return scope.get<Retrofit>().create(CartApi::class.java)
    }

}
