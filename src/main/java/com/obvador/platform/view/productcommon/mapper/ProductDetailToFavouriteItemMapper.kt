package com.obvador.platform.view.productcommon.mapper

import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.productcommon.model.UIProductDetail

/**
 * Turns a product detail into the item shown by the favourite view.
 */
interface ProductDetailToFavouriteItemMapper {

    fun toFavouriteItem(uiProductDetail: UIProductDetail): FavouriteItem

}
