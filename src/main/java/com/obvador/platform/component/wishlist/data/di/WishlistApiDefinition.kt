/*
 * Supplies a Koin definition for WishlistApi, generated from a Retrofit instance that must be
 * resolvable from the scope.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object WishlistApiDefinition : Function2<Scope, ParametersHolder, WishlistApi> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WishlistApi {
        // Retrofit.create returns a proxy that implements the interface from its annotations.
        return scope.get<Retrofit>().create(WishlistApi::class.java)
    }
}
