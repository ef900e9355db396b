/*
 * Supplies a Koin definition for the mapper typed Mapper<NetworkWishlistItemIds,
 * RoomWishlistItem>. It needs nothing from the scope and never reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.local.mapper.RoomToNetworkWishlistItemMapper
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RoomToNetworkWishlistItemIdsDefinition : Function2<Scope, ParametersHolder, Mapper<NetworkWishlistItemIds, RoomWishlistItem>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkWishlistItemIds, RoomWishlistItem> {
        // NetworkWishlistItemIdsListDefinition looks up this type under
        // roomToNetworkWishlistItemIdsMapperName.
        return RoomToNetworkWishlistItemMapper()
    }
}
