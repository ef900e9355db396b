/*
 * Builds the store availability view data for a product from a network store, filling null network
 * fields with empty strings or false.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.platform.mapper.Mapper

class BopisStoreAvailabilityMapper(
    private val getFavoriteStore: FavoriteStoreProvider
) : Mapper<BopisStoreAvailabilityData, NetworkBopisStore> {

    /**
     * The store name comes from the current favourite store, not from origin, and deliveryMessage
     * stays null when customData is missing.
     */
    override fun map(origin: NetworkBopisStore) = BopisStoreAvailabilityData(
        origin.externalStoreId ?: "",
        getFavoriteStore.getFavoriteStore()?.name ?: "",
        origin.customData?.isInStock ?: false,
        origin.customData?.deliveryMessage,
        origin.customData?.isPreorder ?: false
    )

}
