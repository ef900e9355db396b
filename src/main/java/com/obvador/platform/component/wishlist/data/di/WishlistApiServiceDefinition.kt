/*
 * Supplies a Koin definition for WishlistApiService, backed by WishlistApiServiceImpl. The
 * parameters are never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.network.apiservice.WishlistApiService
import com.obvador.platform.component.wishlist.data.datasource.network.apiservice.WishlistApiServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistApiServiceDefinition : Function2<Scope, ParametersHolder, WishlistApiService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WishlistApiService {
        // Each scope.get() takes its type from the matching constructor parameter and uses no
        // qualifier. Exactly one unnamed definition of each type must therefore be resolvable, or
        // Koin throws when this runs.
        return WishlistApiServiceImpl(
            scope.get(), scope.get()
        )
    }
}
