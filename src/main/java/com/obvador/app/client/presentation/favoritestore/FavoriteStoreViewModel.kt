/*
 * Backs the favorite-store contract with MutableLiveData. selectStore only publishes the chosen
 * store, while markSelectedStore rebuilds the given list with selection flags and publishes it to
 * favoriteItems.
 */
package com.obvador.app.client.presentation.favoritestore

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.core.presentation.viewmodel.BaseViewModel

class FavoriteStoreViewModel : BaseViewModel(), FavoriteStoreContract {

    override val selectedStore: MutableLiveData<Store?> = MutableLiveData()

    override fun selectStore(store: Store) {
        selectedStore.setValue(store)
    }

    override val favoriteItems: MutableLiveData<List<HotTopicFavoriteStoreDataModel>> = MutableLiveData()

    /**
     * Null matches null in this comparison: if the chosen store's custom is not a Pair, every
     * entry whose custom is also not a Pair is flagged selected.
     */
    override fun markSelectedStore(
        currentList: List<HotTopicFavoriteStoreDataModel>,
        store: Store
    ) {
        // A store is identified by the second value of its custom pair
        val selectedStoreId = (store.custom as? Pair<*, *>)?.second as String?
        favoriteItems.setValue(currentList.map {
            // copy gives each entry a new object instead of changing isSelected in place, so the
            // caller's currentList keeps its old flags.
            it.copy(
                isSelected = (it.store.custom as? Pair<*, *>)?.second == selectedStoreId
            )
        })
    }
}
