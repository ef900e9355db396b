/*
 * On refresh, clears the saved favorite store by writing null through the favorite-store storage.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.favoritestore.FavoriteStoreStorage
import javax.inject.Inject

class FavoriteStoreClearer @Inject constructor(private val hotTopicFavoriteStoreStorage: FavoriteStoreStorage) : Refreshable {
  override fun refresh() {
    hotTopicFavoriteStoreStorage.saveFavoriteStore(null)
  }
}
