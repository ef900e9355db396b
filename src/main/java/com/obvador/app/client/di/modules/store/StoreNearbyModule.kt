package com.obvador.app.client.di.modules.store

import com.obvador.app.client.presentation.store.nearby.NearbyStoreAdapter
import com.obvador.app.client.presentation.store.nearby.NearbyViewHolderFactory
import com.obvador.app.client.presentation.store.nearby.NearbyViewHolderFactoryImpl

/**
 * Module that provides the nearby stores adapter and its view holder factory.
 */
class StoreNearbyModule {

    /**
     * Provides [NearbyStoreAdapter] to adapt the list of stores.
     *
     * @param viewHolderFactory the ViewHolder Factory.
     */
    fun provideNearbyAdapter(
        viewHolderFactory: NearbyViewHolderFactory
    ) = NearbyStoreAdapter(viewHolderFactory)

    /**
     * Provides [NearbyViewHolderFactory] to create the specific ViewHolder
     */
    fun provideViewHolderFactory(): NearbyViewHolderFactory = NearbyViewHolderFactoryImpl()
}
