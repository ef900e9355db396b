/*
 * Supplies a Koin definition for the mapper typed Mapper<RoomWishlistItem,
 * NetworkWishlistItemIds>. It takes no dependencies from the scope and never reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.local.mapper.NetworkToRoomWishlistItemMapper
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkToRoomWishlistItemDefinition : Function2<Scope, ParametersHolder, Mapper<RoomWishlistItem, NetworkWishlistItemIds>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<RoomWishlistItem, NetworkWishlistItemIds> {
        // RoomWishlistItemEntityListDefinition looks up this same type under
        // networkToRoomWishlistItemMapperName.
        return NetworkToRoomWishlistItemMapper()
    }
}
