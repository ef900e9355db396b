/*
 * Supplies a Koin definition that wraps the product id item mapper in SafeListMapperImpl. The
 * result is typed over lists of String and NetworkWishlistItemIds. The parameters are never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object WishlistItemToProductIdsListDefinition : Function2<Scope, ParametersHolder, SafeListMapper<List<String>, List<NetworkWishlistItemIds>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SafeListMapper<List<String>, List<NetworkWishlistItemIds>> {
        // This resolves the type that WishlistItemToProductIdsMapperDefinition returns.
        val nitemMapper = scope.get<Mapper<String, NetworkWishlistItemIds>>(named(wishlistItemToProductIdsMapperName))
        return SafeListMapperImpl(nitemMapper)
    }
}
