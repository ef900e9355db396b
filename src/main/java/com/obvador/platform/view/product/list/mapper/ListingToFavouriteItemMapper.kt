/*
 * Builds a favourite item from a UiListing by passing its product id, listing id, name and pricing
 * to FavouriteItemMapper. No other listing field, such as images or badges, is passed on.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.favouriteview.mapper.FavouriteItemMapper
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.product.list.model.ProductListItem.UiListing

class ListingToFavouriteItemMapper(private val favouriteItemMapper: FavouriteItemMapper) : Mapper<FavouriteItem, UiListing> {
    override fun map(origin: UiListing): FavouriteItem {
        return favouriteItemMapper.map(
            productId = origin.productId,
            listingId = origin.id,
            title = origin.name,
            pricing = origin.pricing
        )
    }

}
