/*
 * Turns a UiProductDetail into a favourites entry by passing four of its fields to an injected
 * FavouriteItemMapper, which builds the FavouriteItem.
 */
package com.obvador.platform.view.productcommon.mapper

import com.obvador.platform.favouriteview.mapper.FavouriteItemMapper
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.productcommon.model.UiProductDetail

class DefaultProductDetailToFavouriteItemMapper(
        private val favouriteItemMapper: FavouriteItemMapper
) : ProductDetailToFavouriteItemMapper {

    override fun toFavouriteItem(uiProductDetail: UiProductDetail): FavouriteItem {
        // The product name becomes the title; variantId and customData are not passed, so the
        // favourite carries no variant.
        return favouriteItemMapper.map(
                productId = uiProductDetail.id,
                listingId = uiProductDetail.listingId,
                title = uiProductDetail.name,
                pricing = uiProductDetail.pricing
        )
    }
}
