/*
 * Koin definition that returns a new PoqWishlistNumberOfItemsHeaderMapper for the
 * WishlistNumberOfItemsHeaderMapper binding, with no dependencies.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.mapper.PoqWishlistNumberOfItemsHeaderMapper
import com.obvador.platform.view.wishlistv3.mapper.WishlistNumberOfItemsHeaderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemConverterDefinition : Function2<Scope, ParametersHolder, WishlistNumberOfItemsHeaderMapper> {
    /**
     * Neither the scope nor the parameters are read, so every call yields a fresh, independent
     * instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WishlistNumberOfItemsHeaderMapper =
        PoqWishlistNumberOfItemsHeaderMapper()
}
