/*
 * Contract for reading the favorite store, which may be null.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicFavoriteStore

interface FavoriteStoreProvider {

  fun getFavoriteStore(): HotTopicFavoriteStore?
}
