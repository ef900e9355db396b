/*
 * Builds the V2 wishlist item mapper for Koin from two dependencies resolved in the calling scope:
 * the current-country config lookup by type, and the variant list mapper by qualifier name.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.mapper.NetworkWishlistItemV2Mapper
import com.obvador.platform.component.wishlist.data.mapper.NetworkWishlistItemV2MapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [NetworkWishlistItemV2Mapper].
 *
 */
internal object WishlistCountryMapperFactory : (Scope, ParametersHolder) -> NetworkWishlistItemV2Mapper {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): NetworkWishlistItemV2Mapper {
        // The variant list mapper is looked up by qualifier, so it must be registered under that
        // same name, or Koin throws when resolving it.
        return NetworkWishlistItemV2MapperImpl(
            getCurrentCountryConfig = scope.get(),
            networkVariantToWishlistItemSizeListMapper = scope
                .get(qualifier = named(listNetworkVariantToWishlistMapperName))
        )
    }
}
