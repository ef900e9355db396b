/*
 * Wraps a single-item mapper in a list mapper, so Koin can supply a mapper from a list of strings
 * to a list of network wishlist id models.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [SafeListMapper] for [NetworkWishlistItemIds].
 *
 */
internal object WishlistItemIdsListMapperFactory : (Scope, ParametersHolder) -> SafeListMapper<List<String>, List<NetworkWishlistItemIds>> {

    override fun invoke(
        scope: Scope,
        paramsHolder: ParametersHolder
    ): SafeListMapper<List<String>, List<NetworkWishlistItemIds>> {
        // The element mapper is resolved by qualifier name, so its definition must be registered
        // under the same name; the list wrapper itself is created here on every call.
        return SafeListMapperImpl(
            itemMapper = scope
                .get(qualifier = named(wishlistItemToListingIdsMapperName)),
        )
    }
}
