/*
 * Converts a UiListing into a ProductCard. One constructor flag can limit the card to one image,
 * and the other hides the more-variants indicator.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing

class ListingToProductCardMapper(
    private val showMultipleImages: Boolean,
    private val showFormPicker: Boolean
) : Mapper<ProductCard, UiListing> {

    private fun getImages(origin: UiListing): List<String> {
        // When multiple images are off, three images become one. An empty list is returned as it
        // is, so subList(0, 1) is never out of range.
        return if (!showMultipleImages && origin.images.isNotEmpty())
            origin.images.subList(0, 1)
        else
            origin.images
    }

    /**
     * Only the first badge is used, or null when there are no badges.
     */
    override fun map(origin: UiListing) = ProductCard(
        origin.productId,
        origin.id,
        images = getImages(origin),
        brand = origin.brand,
        name = origin.name,
        pricing = origin.pricing,
        badge = origin.badges.getOrNull(0),
        isThereMoreVariantGroups = !showFormPicker && origin.isThereMoreVariantGroups,
        customData = origin.customData
    )
}
