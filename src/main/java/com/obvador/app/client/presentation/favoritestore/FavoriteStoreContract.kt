/*
 * Declares the favorite-store screen's state as read-only LiveData, plus the two calls that change
 * it: choosing a store and flagging the matching list entry.
 */
package com.obvador.app.client.presentation.favoritestore

import androidx.lifecycle.LiveData
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.platform.domain.models.Store

interface FavoriteStoreContract {
    val favoriteItems: LiveData<List<HotTopicFavoriteStoreDataModel>>

    val selectedStore: LiveData<Store?>

    fun markSelectedStore(
        currentList: List<HotTopicFavoriteStoreDataModel>,
        store: Store
    )

    fun selectStore(store: Store)
}
