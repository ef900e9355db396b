/*
 * Provides the mapper that turns a single string into a network wishlist id model; it needs
 * nothing from the scope and ignores Koin parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.mapper.NetworkWishlistItemIdsListingIdMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [NetworkWishlistItemIdsListingIdMapper].
 *
 */
internal object WishlistItemIdsMapperFactory : (Scope, ParametersHolder) -> Mapper<String, NetworkWishlistItemIds> {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Mapper<String, NetworkWishlistItemIds> {
        // The mapper takes no constructor arguments, so a fresh instance is returned on each
        // invocation without touching the scope.
        return NetworkWishlistItemIdsListingIdMapper()
    }
}
