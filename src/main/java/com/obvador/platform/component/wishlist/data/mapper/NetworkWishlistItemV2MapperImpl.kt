/*
 * Builds a domain WishlistItem from a v2 product and the wishlist id entry that refers to it. The
 * entry's listingId selects the variant that supplies title, thumbnail and price; when no variant
 * carries that listingId, the variant stored under meta.defaultVariantId is used. The in-stock
 * flag and the size list come from every variant sharing the resolved listing id, not just the
 * chosen one. The private helpers call each other, so resolveListingId depends on findVariant and
 * findMatchingVariants depends on resolveListingId.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItemPrice
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

internal class NetworkWishlistItemV2MapperImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val networkVariantToWishlistItemSizeListMapper: SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemV2Variant>>
) : NetworkWishlistItemV2Mapper {

    private fun findVariant(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): NetworkWishlistItemV2Variant? {
        // With no variants map at all, no variant is chosen and the dependent fields fall back to
        // their defaults.
        val variants = networkWishlistItemV2.variants ?: return null
        // The first variant whose listingId equals the entry's wins; otherwise the lookup under
        // defaultVariantId is used, which yields null when there is no entry for that key.
        return variants.values.find { it.listingId == networkWishlistItemIds.listingId }
            ?: variants[networkWishlistItemV2.meta?.defaultVariantId]
    }

    private fun hasAvailableStock(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): Boolean {
        // True when at least one variant of the resolved listing has available true; null stock or
        // null availability counts as unavailable, and no matching variants gives false.
        return findMatchingVariants(networkWishlistItemV2, networkWishlistItemIds)
            .any { it.stock?.available == true }
    }

    private fun resolveListingId(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): String {
        // The entry's own listingId takes precedence. Only when it is null is the id taken from
        // the variant findVariant picks, with an empty string if that also fails.
        return networkWishlistItemIds.listingId
            ?: findVariant(networkWishlistItemIds, networkWishlistItemV2)?.listingId
            ?: ""
    }

    private fun findMatchingVariants(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): List<NetworkWishlistItemV2Variant> {
        val listingId = resolveListingId(networkWishlistItemIds, networkWishlistItemV2)
        // Because this filters on the resolved id, falling back to the default variant also pulls
        // in every other variant sharing its listingId. An empty resolved id matches only variants
        // whose listingId is empty.
        return networkWishlistItemV2.variants?.values?.filter {
            it.listingId == listingId
        } ?: emptyList()
    }

    private fun resolvePrice(
        networkWishlistItemIds: NetworkWishlistItemIds,
        networkWishlistItemV2: NetworkWishlistItemV2
    ): WishlistItemPrice {
        val price = findVariant(networkWishlistItemIds, networkWishlistItemV2)
            ?.prices
            ?.get(getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)

        // Examples: was 80F and now 60F give price 80F and specialPrice 60F. Only now 60F gives
        // 60F for both. No variant or no entry for the currency gives 0F twice.
        return WishlistItemPrice(
            price = price?.was ?: price?.now ?: 0F,
            specialPrice = price?.now ?: 0F
        )
    }

    /**
     * Each field calls its helper separately, so the variant search runs several times per item.
     * The related product id lists are always empty for v2 items.
     */
    override fun map(
        networkWishlistItemV2: NetworkWishlistItemV2,
        networkWishlistItemIds: NetworkWishlistItemIds
    ): WishlistItem {
        // platformProductId is the decimal hashCode of the product id string, so equal ids always
        // give the same value but different ids may collide. clientProductId and listingId both
        // hold the resolved listing id.
        return WishlistItem(
            platformProductId = networkWishlistItemV2.id?.hashCode()?.toString() ?: "0",
            clientProductId = resolveListingId(networkWishlistItemIds, networkWishlistItemV2),
            productId = networkWishlistItemV2.id ?: "",
            listingId = resolveListingId(networkWishlistItemIds, networkWishlistItemV2),
            brand = networkWishlistItemV2.details?.brand ?: "",
            title = findVariant(networkWishlistItemIds, networkWishlistItemV2)?.name ?: "",
            thumbnail = findVariant(networkWishlistItemIds, networkWishlistItemV2)
                ?.images
                ?.default
                ?.firstOrNull() ?: "",
            price = resolvePrice(networkWishlistItemIds, networkWishlistItemV2),
            isInStock = hasAvailableStock(networkWishlistItemV2, networkWishlistItemIds),
            relatedProductIDs = emptyList(),
            relatedExternalProductIDs = emptyList(),
            sizeList = networkVariantToWishlistItemSizeListMapper.map(
                findMatchingVariants(networkWishlistItemV2, networkWishlistItemIds)
            )
        )
    }
}
