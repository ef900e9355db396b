/*
 * Supplies a Koin definition for a SafeListMapper over lists of NetworkWishlistItemIds and
 * RoomWishlistItem. It is built from the item mapper of the opposite direction to
 * RoomWishlistItemEntityListDefinition. The parameters are never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NetworkWishlistItemIdsListDefinition : Function2<Scope, ParametersHolder, SafeListMapper<List<NetworkWishlistItemIds>, List<RoomWishlistItem>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SafeListMapper<List<NetworkWishlistItemIds>, List<RoomWishlistItem>> {
        // The qualifier and type here match RoomToNetworkWishlistItemIdsDefinition, not
        // NetworkToRoomWishlistItemDefinition. Swapping the name would return a mapper whose type
        // arguments are reversed.
        val itemMapper = scope.get<Mapper<NetworkWishlistItemIds, RoomWishlistItem>>(named(roomToNetworkWishlistItemIdsMapperName))
        return SafeListMapperImpl(itemMapper)
    }
}
