/*
 * Wraps a per-variant mapper in a list mapper, so Koin can supply a way to turn a list of wishlist
 * item sizes into a list of network V2 variants. The element mapper is looked up by qualifier name
 * in the same scope.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [SafeListMapper] between [WishlistItemSize] and [NetworkWishlistItemV2Variant].
 *
 */
internal object WishlistItemListMapperFactory : (Scope, ParametersHolder) -> SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemV2Variant>> {

    override fun invoke(
        scope: Scope,
        paramsHolder: ParametersHolder
    ): SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemV2Variant>> {
        // Only the element mapper comes from the scope; the list wrapper itself is constructed
        // here on every call.
        return SafeListMapperImpl(
            itemMapper = scope
                .get(qualifier = named(networkVariantToWishlistMapperName)),
        )
    }
}
