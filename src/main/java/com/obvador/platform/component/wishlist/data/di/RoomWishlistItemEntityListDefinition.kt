/*
 * Supplies a Koin definition that wraps one item mapper in SafeListMapperImpl. The result is typed
 * over lists of RoomWishlistItem and NetworkWishlistItemIds. The parameters are never read.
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

object RoomWishlistItemEntityListDefinition : Function2<Scope, ParametersHolder, SafeListMapper<List<RoomWishlistItem>, List<NetworkWishlistItemIds>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SafeListMapper<List<RoomWishlistItem>, List<NetworkWishlistItemIds>> {
        // This qualifier and type match NetworkToRoomWishlistItemDefinition. If the names were
        // swapped with NetworkWishlistItemIdsListDefinition, each list mapper would receive an
        // item mapper with reversed type arguments.
        val itemMapper = scope.get<Mapper<RoomWishlistItem, NetworkWishlistItemIds>>(named(networkToRoomWishlistItemMapperName))
        return SafeListMapperImpl(itemMapper)
    }
}
