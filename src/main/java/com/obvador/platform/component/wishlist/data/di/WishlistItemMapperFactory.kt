/*
 * Creates the wishlist items mapper for Koin, passing it one dependency resolved from the scope.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.mapper.WishlistItemsMapper
import com.obvador.platform.component.wishlist.data.mapper.WishlistItemsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [WishlistItemsMapper].
 */
internal object WishlistItemMapperFactory : (Scope, ParametersHolder) -> WishlistItemsMapper {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistItemsMapper {
        // The single argument is resolved by parameter type alone, so an unqualified definition of
        // that type must be registered.
        return WishlistItemsMapperImpl(scope.get())
    }
}
