/*
 * Converts one pagination wishlist item, which pairs the item's ids with its network product, into
 * a domain WishlistItem. It first resolves a default variant id and uses that one value both in
 * the result and in the preselected-form provider, so the preselected forms follow the same
 * variant. Ids, forms, variants and custom data go through injected mappers. Badges, messages and
 * the product id fall back to empty values when absent.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant

internal class NetworkWishlistToDomainMapper(
    private val networkToDomainWishlistItemIdsMapper: Mapper<WishlistItemId, NetworkWishlistItemIds>,
    private val networkToDomainFormListMapper: Mapper<List<List<Form>>, List<NetworkFormList>?>,
    private val networkToDomainWishlistVariantListMapper: Mapper<List<WishlistVariant>, List<NetworkWishlistVariant>?>,
    private val getPreselectedFormList: PreselectedFormListProvider,
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>,
) : Mapper<WishlistItem, PaginationWishlistItem> {

    /**
     * Returns the id of the product variant whose id equals the item's variantId. It returns null
     * when the item has no variantId, the product has no variants, or none matches.
     */
    private fun PaginationWishlistItem.findVariantIdById() = this.product.variants?.values?.firstOrNull {
        this.itemIds.variantId != null && it.id == this.itemIds.variantId
    }?.id

    /**
     * Same search keyed on listingId. The first variant sharing the listing wins, so with two
     * variants on listing L1 the earlier one in map iteration order is returned.
     */
    private fun PaginationWishlistItem.findVariantIdByListingId() = this.product.variants?.values?.firstOrNull {
        this.itemIds.listingId != null && it.listingId == this.itemIds.listingId
    }?.id

    /**
     * Example: item ids with variantId V9, not among the product's variants, and listingId L1
     * matching variant V2 give V2. With no match at all, meta.defaultVariantId is used, and then
     * the empty string.
     */
    override fun map(origin: PaginationWishlistItem): WishlistItem {
        // Prefer the variant matching the item ids, then the product's default variant
        val defaultVarId = origin.findVariantIdById() ?: origin.findVariantIdByListingId()
            ?: origin.product.meta?.defaultVariantId ?: ""
        // Variants are passed as the map's values in iteration order, or as null when the product
        // has no variants map.
        return WishlistItem(
            wishlistItemIds = networkToDomainWishlistItemIdsMapper.map(origin.itemIds),
            productId = origin.product.id ?: "",
            defaultVariantId = defaultVarId,
            badges = origin.product.promotion?.badges ?: emptyList(),
            messages = origin.product.promotion?.messages ?: emptyList(),
            forms = networkToDomainFormListMapper.map(origin.product.forms),
            preselectedForms = getPreselectedFormList.mapPreselectedForms(
                defaultVariantId = defaultVarId,
                paginationWishlistItem = origin,
            ),
            variants = networkToDomainWishlistVariantListMapper.map(origin.product.variants?.values?.map { v -> v }),
            brand = origin.product.details?.brand,
            customData = origin.product.customData?.let { customDataMapper.map(it) },
        )
    }
}
