/*
 * Supplies a Koin definition for NetworkWishlistItemIdsProductIdMapper, typed Mapper<String,
 * NetworkWishlistItemIds>. It needs nothing from the scope and never reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.mapper.NetworkWishlistItemIdsProductIdMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistItemToProductIdsMapperDefinition : Function2<Scope, ParametersHolder, Mapper<String, NetworkWishlistItemIds>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<String, NetworkWishlistItemIds> {
        // WishlistItemToProductIdsListDefinition looks this type up under
        // wishlistItemToProductIdsMapperName.
        return NetworkWishlistItemIdsProductIdMapper()
    }
}
