/*
 * Lets the adapter turn an inflated item binding into a row holder without knowing the concrete
 * holder class.
 */
package com.obvador.app.client.presentation.store.nearby

import com.obvador.app.client.databinding.NearbyStoreItemBinding

interface NearbyViewHolderFactory {
    fun createViewHolder(binding: NearbyStoreItemBinding): NearbyStoreViewHolder
}
