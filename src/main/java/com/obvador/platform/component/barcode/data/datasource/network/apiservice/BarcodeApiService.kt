/*
 * Contract for fetching the raw network barcode list for a barcode string, with the outcome
 * wrapped as either the list or a notice.
 */
package com.obvador.platform.component.barcode.data.datasource.network.apiservice

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BarcodeApiService {

    fun fetchBarcodeList(
        headersMap: Map<String, String>,
        barcode: String
    ): Single<PoqResult<NetworkBarcodeList, Notice>>
}
