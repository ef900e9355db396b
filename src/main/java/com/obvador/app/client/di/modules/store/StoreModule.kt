/*
 * Builds the all-stores list: a view holder factory is made first and then passed into the
 * recycler view adapter.
 */
package com.obvador.app.client.di.modules.store

import com.obvador.app.client.presentation.store.all.StoreItemViewHolderFactory
import com.obvador.app.client.presentation.store.all.HotTopicAllStoresRecyclerViewAdapter
import com.obvador.app.client.presentation.store.all.StoreListItemFactory

class StoreModule {

    fun provideStoreAllPresenter(viewHolderFactoryCustom: StoreListItemFactory): HotTopicAllStoresRecyclerViewAdapter {
        // A new adapter is created on each call.
        return HotTopicAllStoresRecyclerViewAdapter(viewHolderFactoryCustom)
    }

    fun provideStoreViewHolderFactory(): StoreListItemFactory {
        return StoreItemViewHolderFactory()
    }
}
