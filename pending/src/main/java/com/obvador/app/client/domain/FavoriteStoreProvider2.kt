package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.favoritestore.FavoriteStoreStorage

class FavoriteStoreProvider(
    private val hotTopicFavoriteStoreStorage: FavoriteStoreStorage,
) : FavoriteStoreSource {

    /**
     * Reads the favourite store from storage on every call; nothing is cached.
     */
    override fun getFavoriteStore() = hotTopicFavoriteStoreStorage.getFavoriteStore()
}
