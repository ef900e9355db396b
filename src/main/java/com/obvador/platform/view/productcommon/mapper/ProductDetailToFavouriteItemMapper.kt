/*
 * Contract for turning a UiProductDetail into the FavouriteItem that view models publish.
 */
package com.obvador.platform.view.productcommon.mapper

import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.productcommon.model.UiProductDetail

interface ProductDetailToFavouriteItemMapper {

    fun toFavouriteItem(uiProductDetail: UiProductDetail): FavouriteItem

}
