/*
 * Converts a domain wishlist item id back into network ids, the reverse of
 * NetworkToWishlistItemIdsMapper. Each level sets only the ids it owns and leaves the more
 * specific ones null. Because the reverse mapper picks the level from the most specific non-null
 * id, a round trip keeps the level. The unnamed fourth constructor argument is passed as null at
 * every level.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

class WishlistItemIdsToNetworkMapper(
    private val customAnyToMapMapper: Mapper<Map<String, Any>, Any>,
) : Mapper<NetworkWishlistItemIds, WishlistItemId> {

    /**
     * The when has no else branch and covers the three id levels, so adding a level to
     * WishlistItemId requires a new branch here.
     */
    override fun map(origin: WishlistItemId) = when (origin) {
        is WishlistItemId.ProductLevelId -> mapProductLevel(origin)
        is WishlistItemId.ListingLevelId -> mapListingLevel(origin)
        is WishlistItemId.VariantLevelId -> mapVariantLevel(origin)
    }

    /**
     * Only productId is sent; custom data is converted to a map only when present.
     */
    private fun mapProductLevel(origin: WishlistItemId.ProductLevelId) = NetworkWishlistItemIds(
        productId = origin.productId,
        listingId = null,
        variantId = null,
        null,
        customData = origin.customData?.let { customAnyToMapMapper.map(it) },
    )

    /**
     * Sends product and listing ids, with variantId null so the level reads back as listing.
     */
    private fun mapListingLevel(origin: WishlistItemId.ListingLevelId) = NetworkWishlistItemIds(
        productId = origin.productId,
        listingId = origin.listingId,
        variantId = null,
        null,
        customData = origin.customData?.let { customAnyToMapMapper.map(it) },
    )

    /**
     * Sends all three ids, which makes the reverse mapper choose the variant level.
     */
    private fun mapVariantLevel(origin: WishlistItemId.VariantLevelId) = NetworkWishlistItemIds(
        productId = origin.productId,
        listingId = origin.listingId,
        variantId = origin.variantId,
        null,
        customData = origin.customData?.let { customAnyToMapMapper.map(it) },
    )
}
