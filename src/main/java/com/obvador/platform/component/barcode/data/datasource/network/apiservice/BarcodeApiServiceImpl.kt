/*
 * Fetches the barcode list by calling the Retrofit search endpoint with the barcode as the only
 * query parameter. The injected transformer turns the raw response stream into a result that holds
 * either the list or a notice, and the work is subscribed on the IO scheduler.
 */
package com.obvador.platform.component.barcode.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class BarcodeApiServiceImpl(
    private val barcodeApi: BarcodeApi,
    private val poqResultMapper: ResultTransformer<Notice>
) : BarcodeApiService {

    private companion object {
        /**
         * Query key, so the barcode 123 becomes the query map {barcode=123}.
         */
        private const val KEY_BARCODE = "barcode"
    }

    override fun fetchBarcodeList(
        headersMap: Map<String, String>,
        barcode: String
    ): Single<PoqResult<NetworkBarcodeList, Notice>> {
        // subscribeOn(io) moves the network call off whichever thread subscribes.
        return poqResultMapper.mapToResult(
            barcodeApi.getBarcodeList(headersMap, mapOf(KEY_BARCODE to barcode))
        ).subscribeOn(Schedulers.io())
    }
}
