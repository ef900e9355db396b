package com.obvador.app.platform.data.storage

import io.reactivex.Observable

/**
 * Keeps the id of the user's favourite store; Int.MIN_VALUE stands for none.
 */
interface FavouriteStoreSource {

    fun observeFavouriteStoreId(): Observable<Int>

    fun setFavouriteStoreId(favouriteStoreId: Int)
}
