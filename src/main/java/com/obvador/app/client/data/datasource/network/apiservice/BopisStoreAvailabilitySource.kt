/*
 * Contract for a single-store stock lookup that returns a PoqResult Single, so callers depend on
 * this interface rather than on the Retrofit-backed implementation.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BopisStoreAvailabilitySource {
    fun getStoreAvailability(
        headers: Map<String, String?>,
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?,
    ): Single<PoqResult<NetworkBopisStore, Notice>>
}
