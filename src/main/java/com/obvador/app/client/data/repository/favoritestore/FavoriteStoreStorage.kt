package com.obvador.app.client.data.repository.favoritestore

import com.obvador.app.client.domain.models.HotTopicFavoriteStore

/**
 * Storage to handle current user's favorite store
 */
interface FavoriteStoreStorage {

    /**
     * Saves current user's favorite store
     */
    fun saveFavoriteStore(favoriteStore: HotTopicFavoriteStore?)

    /**
     * gets current user's favorite store
     */
    fun getFavoriteStore(): HotTopicFavoriteStore?
}
