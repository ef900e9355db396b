/*
 * Fetches live-selling events using headers built by the caller, and turns the raw network Single
 * into a PoqResult that holds either the response or a Notice.
 */
package com.obvador.app.client.data.network.apiservice.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import com.obvador.app.client.data.network.api.liveselling.LiveSellingApi
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LiveSellingNetworkService(
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>,
    private val liveSellingApi: LiveSellingApi
) {

    /**
     * subscribeOn(Schedulers.io()) moves the subscription, and with it the API call, onto the IO
     * scheduler, no matter which thread the caller subscribes from.
     */
    fun fetchEvents(headersMap: Map<String, String>): Single<PoqResult<NetworkLiveSellingResponse, Notice>> {
        return networkResultToPoqResultMapper.mapToResult(liveSellingApi.getEvents(headersMap))
            .subscribeOn(Schedulers.io())
    }
}
