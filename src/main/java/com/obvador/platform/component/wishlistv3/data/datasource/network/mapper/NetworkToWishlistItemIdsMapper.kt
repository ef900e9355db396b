/*
 * Converts optional network item ids into a domain wishlist item id whose level is chosen by the
 * most specific id present: variant first, then listing, then product.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import java.util.UUID

class NetworkToWishlistItemIdsMapper(
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>,
) : Mapper<WishlistItemId, NetworkWishlistItemIds?> {

    /**
     * Branch order decides the level. A variantId wins whether or not listingId is set, so ids
     * {product P1, listing null, variant V1} give a VariantLevelId.
     */
    override fun map(origin: NetworkWishlistItemIds?): WishlistItemId = when {
        origin?.variantId != null -> WishlistItemId.VariantLevelId(
            productId = origin.productId,
            listingId = origin.listingId,
            variantId = origin.variantId,
            customData = origin.customData?.let { customDataMapper.map(it) },
        )
        // Reached only when variantId is null. Custom data, as in every branch, is mapped only
        // when present.
        origin?.listingId != null -> WishlistItemId.ListingLevelId(
            productId = origin.productId,
            listingId = origin.listingId,
            customData = origin.customData?.let { customDataMapper.map(it) },
        )
        // Reached only when both variantId and listingId are null.
        origin?.productId != null -> WishlistItemId.ProductLevelId(
            productId = origin.productId,
            customData = origin.customData?.let { customDataMapper.map(it) },
        )
        // No usable id from the network: fall back to a random product id
        else -> WishlistItemId.ProductLevelId(productId = UUID.randomUUID().toString(), customData = null)
    }
}
