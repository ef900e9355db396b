/*
 * Flattens a product's ids, title and Price into a FavouriteItem, reducing each supported price
 * shape to a single Float.
 */
package com.obvador.platform.favouriteview.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.favouriteview.model.FavouriteItem

/**
 * Define implementation of [FavouriteItemMapper].
 */
class FavouriteItemMapperImpl : FavouriteItemMapper {

    override fun map(productId: String, listingId: String, title: String, pricing: Price): FavouriteItem {
        return FavouriteItem(
            productId = productId,
            listingId = listingId,
            title = title,
            priceToPay = when (pricing) {
                is Price.SimplePrice -> pricing.priceToPay
                is Price.RangePrice.RegularRangePrice -> pricing.priceRange.minimum
                is Price.RangePrice.SpecialRangePrice -> pricing.nowPriceRange.minimum
                else -> null
            }
        )
    }
}
