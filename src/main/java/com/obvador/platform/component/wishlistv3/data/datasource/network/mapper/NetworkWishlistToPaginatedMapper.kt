/*
 * Reshapes a network wishlist into a pagination wishlist by delegating the pairing of its ids and
 * products to the item list mapper. Pagination and custom data are carried over unchanged.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist

internal class NetworkWishlistToPaginatedMapper(
    private val networkToPaginationWishlistItemListMapper: NetworkToPaginationItemListMapper,
) : Mapper<PaginationWishlist, NetworkWishlist> {

    /**
     * A null list from the item list mapper passes through as null data.
     */
    override fun map(origin: NetworkWishlist) = PaginationWishlist(
        data = networkToPaginationWishlistItemListMapper.mapItems(origin.ids, origin.products),
        pagination = origin.pagination,
        customData = origin.customData,
    )
}
