/*
 * Pairs each saved wishlist id record with the network item it points to, giving
 * PaginationWishlistItem values in the order of the id list. Matching uses the most specific id
 * present: variant id first, then listing id, then product id. Ids with no matching item are
 * dropped. A null id list gives null rather than an empty list.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

internal class DefaultWishlistItemPairsMapper : NetworkToPaginationItemListMapper {

    override fun mapItems(
        ids: List<NetworkWishlistItemIds>?,
        networkWishlistItems: List<NetworkWishlistItem>?
    ): List<PaginationWishlistItem>? {
        // When networkWishlistItems is null, every lookup yields null, so a non-null id list then
        // maps to an empty list.
        return ids?.mapNotNull { networkWishlistItemIds ->
            networkWishlistItems?.findMatchingItem(networkWishlistItemIds)?.let {
                PaginationWishlistItem(networkWishlistItemIds, it)
            }
        }
    }

    private fun List<NetworkWishlistItem>.findMatchingItem(
        networkWishlistItemIds: NetworkWishlistItemIds
    ): NetworkWishlistItem? {
        // find returns the first item that fits, so when several items match, their order in the
        // list decides which one is paired.
        return this.find { networkWishlistItem ->
            when {
                // Only the first non-null id is tried. For example, ids with variantId "v1" and
                // productId "p1" match only an item whose variants contain key "v1", even if
                // another item has id "p1". Ids with all three null match nothing.
                networkWishlistItemIds.variantId != null -> networkWishlistItemIds.matchesVariantId(networkWishlistItem)

                networkWishlistItemIds.listingId != null -> networkWishlistItemIds.matchesListingId(networkWishlistItem)

                networkWishlistItemIds.productId != null -> networkWishlistItemIds.matchesProductId(networkWishlistItem)

                else -> false
            }
        }
    }

    private fun NetworkWishlistItemIds.matchesVariantId(
        networkWishlistItem: NetworkWishlistItem
    ): Boolean {
        // Matches when the item's variants map holds an entry keyed by variantId; a null variants
        // map never matches.
        return networkWishlistItem.variants?.get(this.variantId) != null
    }

    private fun NetworkWishlistItemIds.matchesListingId(
        networkWishlistItem: NetworkWishlistItem
    ): Boolean {
        // True when any variant of the item carries the same listingId; the == true check turns a
        // null variants map into false.
        return networkWishlistItem.variants?.values?.any { it.listingId == this.listingId } == true
    }

    private fun NetworkWishlistItemIds.matchesProductId(
        networkWishlistItem: NetworkWishlistItem
    ): Boolean {
        // Compares the item's own id with productId, ignoring its variants.
        return networkWishlistItem.id == this.productId
    }
}
