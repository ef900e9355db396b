/*
 * Rebuilds a domain WishlistItemId from a stored row. It uses the most specific id level the row
 * holds and converts any stored customData back into a map. The result mirrors how
 * WishlistItemIdsMapper chose the id level when the row was saved.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

internal class LocalWishlistItemIdsToDomainMapper(
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>
) : Mapper<WishlistItemId, LocalWishlistItemIds> {
    override fun map(origin: LocalWishlistItemIds): WishlistItemId {
        val productId = origin.productId
        val listingId = origin.listingId
        val variantId = origin.variantId
        // customData stays null when the row has none; only a non-null value goes through
        // customDataMapper.
        val customData = origin.customData?.let {
            customDataMapper.map(it)
        }
        // The order of checks decides the level. A non-null variantId wins, then a non-null
        // listingId, else the product level. For example, a row with listingId "L1" and a null
        // variantId becomes a ListingLevelId with listingId "L1".
        return when {
            variantId != null ->
                WishlistItemId.VariantLevelId(
                    productId = productId,
                    listingId = listingId,
                    variantId = variantId,
                    customData = customData
                )

            listingId != null ->
                WishlistItemId.ListingLevelId(
                    productId = productId,
                    listingId = listingId,
                    customData = customData
                )

            else ->
                WishlistItemId.ProductLevelId(
                    productId = productId.orEmpty(), // A null productId falls back to an empty string
                    customData = customData
                )
        }
    }
}
