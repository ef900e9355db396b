package com.obvador.app.client.di.modules.store

import com.obvador.app.client.presentation.store.all.StoreItemViewHolderFactory
import com.obvador.app.client.presentation.store.all.StoreListAdapter
import com.obvador.app.client.presentation.store.all.StoreListItemFactory

class StoreModule {

    /**
     * The adapter receives the factory given here rather than building its own, so the item view
     * types come from the caller.
     */
    fun provideStoreAllPresenter(viewHolderFactoryCustom: StoreListItemFactory): StoreListAdapter {
        return StoreListAdapter(viewHolderFactoryCustom)
    }

    fun provideStoreViewHolderFactory(): StoreListItemFactory {
        return StoreItemViewHolderFactory()
    }
}
