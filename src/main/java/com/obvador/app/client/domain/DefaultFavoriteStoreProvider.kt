/*
 * Favorite store provider that passes each request straight to the injected storage and returns
 * its result unchanged.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.favoritestore.FavoriteStoreStorage

class DefaultFavoriteStoreProvider(
    private val hotTopicFavoriteStoreStorage: FavoriteStoreStorage,
) : FavoriteStoreProvider {

    override fun getFavoriteStore() = hotTopicFavoriteStoreStorage.getFavoriteStore()
}
