package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.favoritestore.FavoriteStoreStorage
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper

/**
 * Save the favorite store reference.
 *
 * Use this component to save user's favorite store references.
 *
 * It knows how to source data from [Store] & [BopisStore] domain models.
 *
 * These domain models are mapped to a stored data counter part [HotTopicFavoriteStore].
 *
 * @property hotTopicFavoriteStoreStorage to store favorite store data.
 * @property storeMapper to map [Store] to [HotTopicFavoriteStore].
 * @property bopisStoreMapper to map [BopisStore] to [HotTopicFavoriteStore].
 */
class FavoriteStoreSaver(
        private val hotTopicFavoriteStoreStorage: FavoriteStoreStorage,
        private val storeMapper: Mapper<HotTopicFavoriteStore?, Store?>,
        private val bopisStoreMapper: Mapper<HotTopicFavoriteStore, BopisStore>
) : StoreListener {
    /**
     * Both callbacks save through the same storage, so the latest one replaces any earlier
     * favorite store.
     */
    override fun onStoreChanged(store: BopisStore) {
        hotTopicFavoriteStoreStorage.saveFavoriteStore(bopisStoreMapper.map(store))
    }

    /**
     * A Store and a BopisStore each use their own mapper but are stored as the same model.
     */
    override fun onStoreSelected(store: Store) {
        hotTopicFavoriteStoreStorage.saveFavoriteStore(storeMapper.map(store))
    }
}
