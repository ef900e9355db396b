/*
 * Converts a product-list Listing into a ProductCard for the carousel. It keeps only the first
 * image and the first badge, and flags whether the listing has more than one variant group.
 */
package com.obvador.platform.view.urlproductcarousel.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import com.obvador.platform.uicomponents.productcard.model.ProductCard

internal class ProductCardMapper : Mapper<ProductCard, Listing> {

    override fun map(origin: Listing): ProductCard {
        val images = origin.firstVariant().images
        return ProductCard(
                productId = origin.productId,
                listingId = origin.id,
                // Only the first image of the first variant group is shown.
                images = if (images.isNotEmpty()) images.subList(0, 1) else images,
                brand = origin.brand,
                name = origin.name,
                pricing = origin.pricing,
                badge = origin.badges.getOrNull(0),
                isThereMoreVariantGroups = origin.variantGroups.size > 1,
                customData = origin.customData
        )
    }

    /**
     * Requires variantGroups to hold at least one entry, because index 0 is read directly and an
     * empty list makes map throw.
     */
    private fun Listing.firstVariant(): VariantGroup = variantGroups[0]
}
