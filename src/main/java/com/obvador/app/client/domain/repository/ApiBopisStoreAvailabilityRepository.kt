/*
 * Fetches one store's stock for one SKU and converts the network result into view data. The
 * request goes to the API source, and the result it emits is passed through the injected mapper
 * before reaching the caller.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.data.datasource.network.apiservice.BopisStoreAvailabilitySource
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class ApiBopisStoreAvailabilityRepository(
    private val apiService: BopisStoreAvailabilitySource,
    private val mapper: Mapper<PoqResult<BopisStoreAvailabilityData, Notice>, PoqResult<NetworkBopisStore, Notice>>
) : BopisStoreAvailabilityRepository {

    override fun getStoreAvailability(
        headersMap: Map<String, String?>,
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?
    ): Single<PoqResult<BopisStoreAvailabilityData, Notice>> {
        // Headers and the ship-to-store flag are forwarded unchanged. Errors signalled by the
        // Single itself skip the mapper, which only sees successful emissions.
        return apiService.getStoreAvailability(headersMap, storeId, sku, notAvailableShipToStore)
            .map { mapper.map(it) }
    }
}
