package com.obvador.app.client.presentation.favoritestore

import androidx.lifecycle.h0
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.core.presentation.viewmodel.BaseViewModel

class FavoriteStoreViewModel : BaseViewModel(), FavoriteStoreContract {

    override val selectedStore: h0<Store?> = h0()

    override fun selectStore(store: Store) {
        selectedStore.l(store)
    }

    override val favoriteItems: h0<List<HotTopicFavoriteStoreDataModel>> = h0()

    override fun markSelectedStore(
        currentList: List<HotTopicFavoriteStoreDataModel>,
        store: Store
    ) {
        // A store is identified by the second value of its custom pair
        val selectedStoreId = (store.custom as? Pair<*, *>)?.second as String?
        favoriteItems.l(currentList.map {
            it.copy(
                isSelected = (it.store.custom as? Pair<*, *>)?.second == selectedStoreId
            )
        })
    }
}
