/*
 * Koin definition that creates a new DefaultWishlistAdapterFactory each time it is invoked.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.adapter.factory.DefaultWishlistAdapterFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdapterFactoryDefinition : Function2<Scope, ParametersHolder, WishlistAdapterFactory> {

    /**
     * The three dependencies are resolved from the scope by their inferred constructor types, and
     * the passed parameters are not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DefaultWishlistAdapterFactory(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
