/*
 * Binds a favourite item to the view, doing nothing when the item is null.
 */
package com.obvador.platform.favouriteview.view

import com.obvador.platform.favouriteview.model.FavouriteItem

fun BaseFavouriteView.bindItem(favouriteItem: FavouriteItem?) {
    favouriteItem?.let { bindFavouriteItem(it) }
}
