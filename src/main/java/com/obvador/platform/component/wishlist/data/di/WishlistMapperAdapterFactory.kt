/*
 * Provides the list mapper for network wishlist items, built on the per-item V2 network-to-domain
 * mapper taken from the scope by type.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.mapper.NetworkWishlistItemListMapper
import com.obvador.platform.component.wishlist.data.mapper.NetworkWishlistItemListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [NetworkWishlistItemListMapper].
 *
 */
internal object WishlistMapperAdapterFactory : (Scope, ParametersHolder) -> NetworkWishlistItemListMapper {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): NetworkWishlistItemListMapper {
        // The item mapper is resolved by type without a qualifier, unlike the named list mappers
        // elsewhere in this package.
        return NetworkWishlistItemListMapperImpl(
            networkToDomainWishlistItemV2Mapper = scope.get()
        )
    }
}
