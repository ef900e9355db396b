package com.obvador.platform.favouriteview.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.favouriteview.model.FavouriteItem

/**
 * Define the mapper to generate a [FavouriteItem] from a product.
 */
interface FavouriteItemMapper {

    /**
     * Map all the product data into a list item favourite.
     *
     * @param productId The product id of the item favourite.
     * @param listingId The listing id of the item favourite.
     * @param title The title of the item favourite.
     * @param pricing The pricing of the item favourite.
     *
     * @return The [FavouriteItem] mapped.
     */
    fun map(
        productId: String,
        listingId: String,
        title: String,
        pricing: Price
    ): FavouriteItem
}
