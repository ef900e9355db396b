/*
 * Returns a new StoreViewHolder for each binding. It keeps no state, so one instance can serve any
 * number of adapters.
 */
package com.obvador.app.client.presentation.store.nearby

import com.obvador.app.client.databinding.NearbyStoreItemBinding
import javax.inject.Inject

class NearbyViewHolderFactoryImpl @Inject constructor() : NearbyViewHolderFactory {
    override fun createViewHolder(binding: NearbyStoreItemBinding): NearbyStoreViewHolder = StoreViewHolder(binding)
}
