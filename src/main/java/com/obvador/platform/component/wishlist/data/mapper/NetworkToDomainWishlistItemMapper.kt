/*
 * Converts a network wishlist item into a domain WishlistItem. Each missing scalar field is
 * replaced with a fixed default. The size list is handed as-is to an injected list mapper, which
 * builds the domain sizes.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItemPrice
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

internal class NetworkToDomainWishlistItemMapper(
    private val networkToDomainWishlistItemSizeListMapper: SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>
) : Mapper<WishlistItem, NetworkWishlistItem> {
    override fun map(origin: NetworkWishlistItem): WishlistItem {
        // platformProductId falls back to "0" while the other strings fall back to empty.
        // productId prefers colorGroupID, then externalID. Missing prices become 0F and missing
        // stock becomes false, so an item with no price shows 0F rather than being marked
        // unpriced.
        return WishlistItem(
            platformProductId = origin.id ?: "0",
            clientProductId = origin.externalID ?: "",
            productId = origin.colorGroupID ?: origin.externalID ?: "",
            listingId = origin.compatibility?.listingId ?: "",
            brand = origin.brand ?: "",
            title = origin.title ?: "",
            thumbnail = origin.thumbnailUrl ?: "",
            price = WishlistItemPrice(
                price = origin.price ?: 0F,
                specialPrice = origin.specialPrice ?: 0F
            ),
            isInStock = origin.isInStock ?: false,
            relatedProductIDs = origin.relatedProductIDs ?: emptyList(),
            relatedExternalProductIDs = origin.relatedExternalProductIDs ?: emptyList(),
            sizeList = networkToDomainWishlistItemSizeListMapper.map(origin.sizeList)
        )
    }
}
