/*
 * Converts one network wishlist item id set into a local item. It copies the three optional ids
 * and the custom data, and it adds the caller's app identifier. It also picks a single primary id
 * for the local item.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

/**
 * Implementation that maps a [NetworkWishlistItemIds] to a [LocalWishlistItemIds].
 */
class NetworkToLocalWishlistItemIdsMapperImpl : NetworkToLocalWishlistItemIdsMapper {

    /**
     * Maps a [NetworkWishlistItemIds] to a [LocalWishlistItemIds].
     */
    override fun mapToLocal(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): LocalWishlistItemIds {
        // The primary id is the most specific id present: the variant, then the listing, then the
        // product. For example, with no variant, listing "L1" and product "P9", the id is "L1".
        // When all three are null, the id is an empty string.
        return LocalWishlistItemIds(
            id = networkWishlistItemIds.variantId
                ?: networkWishlistItemIds.listingId
                ?: networkWishlistItemIds.productId
                ?: "",
            productId = networkWishlistItemIds.productId,
            listingId = networkWishlistItemIds.listingId,
            variantId = networkWishlistItemIds.variantId,
            appIdentifier = appIdentifier,
            customData = networkWishlistItemIds.customData as Map<String, Any>?
        )
    }
}
