/*
 * Builds the local storage row for one domain wishlist id. The row's primary id comes from the
 * most specific level that the id carries. Each id subtype has a private extension that sets the
 * levels it lacks to null, stamps the given app identifier and converts any customData through
 * customAnyToMapMapper.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

internal class WishlistItemIdsMapper(
    private val customAnyToMapMapper: Mapper<Map<String, Any>, Any>
) : WishlistItemIdsToLocalMapper {
    /**
     * A ListingLevelId is keyed by its listing id, keeps its productId and leaves variantId null.
     */
    private fun WishlistItemId.ListingLevelId.mapProductIds(appIdentifier: String) =
        LocalWishlistItemIds(
            id = listingId,
            productId = productId,
            listingId = listingId,
            variantId = null,
            appIdentifier = appIdentifier,
            customData = customData?.let { customAnyToMapMapper.map(it) }
        )

    /**
     * A ProductLevelId is keyed by productId, with null listing and variant columns, so product
     * "P1" is stored with id "P1".
     */
    private fun WishlistItemId.ProductLevelId.mapListingIds(appIdentifier: String) =
        LocalWishlistItemIds(
            id = productId,
            productId = productId,
            listingId = null,
            variantId = null,
            appIdentifier = appIdentifier,
            customData = customData?.let { customAnyToMapMapper.map(it) }
        )

    /**
     * A VariantLevelId is keyed by variantId and keeps both productId and listingId, so the row
     * can be mapped back to a VariantLevelId.
     */
    private fun WishlistItemId.VariantLevelId.mapFullIds(appIdentifier: String) =
        LocalWishlistItemIds(
            id = variantId,
            productId = productId,
            listingId = listingId,
            variantId = variantId,
            appIdentifier = appIdentifier,
            customData = customData?.let { customAnyToMapMapper.map(it) }
        )

    override fun mapToLocal(
        wishlistItemIds: WishlistItemId,
        appIdentifier: String
    ): LocalWishlistItemIds {
        // The subtype of the id chooses the builder; an id of any one level always yields one row.
        return when (wishlistItemIds) {
            is WishlistItemId.ProductLevelId -> wishlistItemIds.mapListingIds(appIdentifier)
            is WishlistItemId.ListingLevelId -> wishlistItemIds.mapProductIds(appIdentifier)
            is WishlistItemId.VariantLevelId -> wishlistItemIds.mapFullIds(appIdentifier)
        }
    }
}
