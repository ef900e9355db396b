/*
 * Defines how to check a SKU's availability at one store. The result arrives as a Single holding
 * either the availability data or a Notice.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface StoreAvailabilityInteractor {
    fun getStoreAvailability(
        storeId: String,
        sku: String,
        notAvailableShipToStore: Boolean?,
    ): Single<PoqResult<BopisStoreAvailabilityData, Notice>>
}
