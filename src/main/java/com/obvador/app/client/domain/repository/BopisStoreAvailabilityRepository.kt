/*
 * Abstraction over per-store stock lookup for a SKU, implemented by
 * ApiBopisStoreAvailabilityRepository. The nullable notAvailableShipToStore flag is passed through
 * as given.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BopisStoreAvailabilityRepository {
    fun getStoreAvailability(
        headersMap: Map<String, String?>,
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?
    ): Single<PoqResult<BopisStoreAvailabilityData, Notice>>
}
