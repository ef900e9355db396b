/*
 * Retrofit interface for the barcode search endpoint, with headers and query parameters supplied
 * by the caller.
 */
package com.obvador.platform.component.barcode.data.datasource.network.api

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface BarcodeApi {
    /**
     * Issues a GET to the relative path search and emits the parsed barcode list once.
     */
    @GET("search")
    fun getBarcodeList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>
    ): Single<NetworkBarcodeList>
}
