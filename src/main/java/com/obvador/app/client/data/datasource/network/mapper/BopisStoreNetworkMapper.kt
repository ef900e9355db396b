/*
 * Converts a network store record into the domain store model. Missing text fields become empty
 * strings, while the phone number and distance pass through unchanged and may stay null.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreCustomData
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.platform.mapper.Mapper

class BopisStoreNetworkMapper : Mapper<BopisStore, NetworkBopisStore> {

    override fun map(origin: NetworkBopisStore): BopisStore {
        // The stock, delivery message and pre-order values all come from this optional block. When
        // it is absent, the store reads as out of stock and not pre-order, with an empty message.
        val customData: NetworkBopisStoreCustomData? = origin.customData

        return BopisStore(
            id = origin.externalStoreId ?: "",
            name = origin.name ?: "",
            address = origin.address ?: "",
            city = origin.city ?: "",
            county = origin.county ?: "",
            postCode = origin.postCode ?: "",
            phoneNumber = origin.phone,
            distance = origin.distance,
            isInStock = customData?.isInStock ?: false,
            deliveryMessage = customData?.deliveryMessage ?: "",
            isPreOrder = customData?.isPreorder ?: false
        )
    }
}
