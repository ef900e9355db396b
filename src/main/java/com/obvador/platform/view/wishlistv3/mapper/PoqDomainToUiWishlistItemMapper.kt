/*
 * Builds one UI wishlist item from a domain item and its current selection. A resolver picks the
 * variant whose listing, images and name are shown, while price and stock come from the selection.
 * A complete selection yields a single price and a variant id. An incomplete selection prices
 * every possible variant and leaves the variant id null.
 */
package com.obvador.platform.view.wishlistv3.mapper

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.ProductSelection.CompleteSelectionResult
import com.obvador.platform.component.product.selection.domain.model.ProductSelection.IncompleteSelectionResult
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.formselection.VariantResolver
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

internal class PoqDomainToUiWishlistItemMapper(
    private val getVariantToDisplay: VariantResolver,
    private val getStockType: GetStockType,
    private val getPricing: CalculatePrice
) : DomainToUiWishlistItemMapper {

    override fun mapWishlistItem(
        wishlistItem: WishlistItem,
        currentSelection: ProductSelection<WishlistVariant>
    ): WishlistEntry.WishlistItem {
        // Only the listing id, images and name come from this resolved variant; every other
        // identity field comes from the wishlist item itself.
        val variant = getVariantToDisplay.resolveVariant(wishlistItem, currentSelection)
        return WishlistEntry.WishlistItem(
            id = wishlistItem.cacheKey,
            wishlistItemIds = wishlistItem.wishlistItemIds,
            productId = wishlistItem.productId,
            listingId = variant.listingId,
            variantId = getSelectedItemId(currentSelection),
            badges = wishlistItem.badges,
            messages = wishlistItem.messages,
            images = variant.images,
            brand = wishlistItem.brand,
            name = variant.name,
            pricing = getPricing.calculatePrice(mapSelectionItems(currentSelection)),
            stockType = getStockType.resolveStockType(currentSelection.selectedFormList, wishlistItem.variants),
            addToCartViewDTO = AddToCartViewDTO(
                wishlistItem,
                currentSelection
            ),
            customData = wishlistItem.customData
        )
    }

    /**
     * Collects the prices that calculatePrice works from: one price for a complete selection,
     * otherwise one per possible variant, so three possible variants give three prices.
     */
    private fun mapSelectionItems(currentSelection: ProductSelection<WishlistVariant>) = when (currentSelection) {
        is CompleteSelectionResult -> listOf(currentSelection.variant)
        is IncompleteSelectionResult -> currentSelection.possibleVariant
    }.map { it.price }

    /**
     * Stays null until the selection is complete, so an entry with a partial selection carries no
     * variant id.
     */
    private fun getSelectedItemId(currentSelection: ProductSelection<WishlistVariant>): String? =
        if (currentSelection is CompleteSelectionResult) currentSelection.variant.id else null
}
