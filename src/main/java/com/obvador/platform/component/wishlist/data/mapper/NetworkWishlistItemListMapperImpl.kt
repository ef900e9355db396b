/*
 * Joins wishlist id entries to their v2 products by product id and maps each matched pair through
 * the injected NetworkWishlistItemV2Mapper.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.domain.model.WishlistItem

internal class NetworkWishlistItemListMapperImpl(
    private val networkToDomainWishlistItemV2Mapper: NetworkWishlistItemV2Mapper
) : NetworkWishlistItemListMapper {

    override fun mapList(
        networkWishlistItemV2List: List<NetworkWishlistItemV2>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): List<WishlistItem> {
        // Output follows the order of the id list. An entry whose productId matches no product is
        // dropped, and when two products share an id only the first is used. Each entry scans the
        // product list linearly.
        return networkWishlistIdsList.mapNotNull { ids ->
            val product = networkWishlistItemV2List.firstOrNull { it.id == ids.productId }
            product?.let { networkToDomainWishlistItemV2Mapper.map(it, ids) }
        }
    }
}
