/*
 * Converts a UI wishlist item into a product card with the same identity, pricing and stock, and
 * turns the selected forms from its add-to-cart data into name/value card options.
 */
package com.obvador.platform.view.wishlistv3.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.model.ProductCardForm
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

/**
 * Mapper to transform from [WishlistEntry.WishlistItem] to [ProductCard].
 */
class WishlistItemToProductCardMapper : Mapper<ProductCard, WishlistEntry.WishlistItem> {

    override fun map(origin: WishlistEntry.WishlistItem): ProductCard = with(origin) {
        // An empty image list is passed on unchanged, otherwise only the first image is kept; a
        // null brand becomes an empty string, only the first badge or null is used, and no extra
        // variant groups are flagged.
        ProductCard(
            productId,
            listingId,
            images.takeIf { images.isEmpty() } ?: images.subList(0, 1),
            brand ?: "",
            name,
            pricing,
            stockType,
            badges.getOrNull(0),
            isThereMoreVariantGroups = false,
            selectedForms = toProductCardOptions(origin = this),
            customData = customData
        )
    }

    private fun toProductCardOptions(
        origin: WishlistEntry.WishlistItem
    ): List<ProductCardForm> = origin
        .addToCartViewDTO
        .currentSelection
        .selectedFormList
        .map { ProductCardForm(it.name, it.value) }
}
