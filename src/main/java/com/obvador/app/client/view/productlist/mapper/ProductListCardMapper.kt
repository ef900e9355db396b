/*
 * Maps a product list listing to the card model shown in the list. Two constructor flags shape the
 * result: one keeps only the first image, and the other hides the more-variants indicator. Private
 * helpers trim and suffix the image URLs and join the badge texts into one string.
 */
package com.obvador.app.client.view.productlist.mapper

import com.obvador.app.client.view.productlist.model.ProductListCustomData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.product.list.model.ProductListItem

class ProductListCardMapper(
    private val showMultipleImages: Boolean,
    private val showFormPicker: Boolean
) : Mapper<ProductCard, ProductListItem.UiListing> {
    override fun map(origin: ProductListItem.UiListing) = ProductCard(
        productId = origin.productId,
        listingId = origin.id,
        images = limitBadges(origin).map(::appendZoomParam),
        brand = origin.brand,
        name = origin.name,
        pricing = origin.pricing,
        badge = joinBadges(origin.badges),
        isThereMoreVariantGroups = !showFormPicker && origin.isThereMoreVariantGroups,
        customData = ProductListCustomData(origin.review.rating)
    )

    /**
     * The separator goes only between entries, so ["New", "Sale"] gives "New | Sale" and a single
     * badge comes out unchanged.
     */
    private fun joinBadges(badgesList: List<String>): String {
        return buildString {
            badgesList.forEachIndexed { index, badge ->
                append(badge)
                if (isNotLastBadge(index, badgesList)) {
                    append(" | ")
                }
            }
        }
    }

    /**
     * With showMultipleImages false only the first image is kept. The emptiness check keeps
     * subList(0, 1) from throwing on a listing with no images.
     */
    private fun limitBadges(listing: ProductListItem.UiListing) =
        if (!showMultipleImages && listing.images.isNotEmpty()) {
            listing.images.subList(0, 1)
        } else {
            listing.images
        }

    private fun isNotLastBadge(index: Int, badges: List<String>) = index != badges.size - 1

    /**
     * A null URL maps to an empty string rather than being dropped, so the image count stays the
     * same.
     */
    private fun appendZoomParam(imageUrl: String?): String {
        return if (imageUrl != null) "$imageUrl?\$pdp_hero_zoom\$" else ""
    }
}
