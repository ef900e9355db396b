/*
 * Wraps the loyalty API's three calls so that each returns a Single of PoqResult, with a Notice on
 * failure, subscribed on the IO scheduler. The two calls without a response body go through
 * mapCompletableToResult and yield Unit. The how-to-earn list goes through mapToResult.
 */
package com.obvador.app.client.data.network.apiservice.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkActivateHotCashRequest
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnItem
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnPayload
import com.obvador.app.client.data.network.api.loyalty.LoyaltyApi
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoyaltyNetworkService(
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>,
    private val loyaltyApi: LoyaltyApi
) {

    /**
     * The caller supplies the headers, and they are sent unchanged along with the request.
     */
    fun activateHotCash(
        headers: Map<String, String>,
        request: NetworkActivateHotCashRequest
    ): Single<PoqResult<Unit, Notice>> {
        return networkResultToPoqResultMapper.mapCompletableToResult(loyaltyApi.activateHotCash(headers, request))
            .subscribeOn(Schedulers.io())
    }

    fun fetchHowToEarnItems(headersMap: Map<String, String>): Single<PoqResult<List<NetworkLoyaltyHowToEarnItem>, Notice>> {
        return networkResultToPoqResultMapper.mapToResult(loyaltyApi.getHowToEarnItems(headersMap))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other two methods, this one takes no headers and sends only the payload.
     */
    fun submitHowToEarnPayload(networkLoyaltyHowToEarnPayload: NetworkLoyaltyHowToEarnPayload): Single<PoqResult<Unit, Notice>> {
        return networkResultToPoqResultMapper.mapCompletableToResult(loyaltyApi.setLoyaltyEvent(networkLoyaltyHowToEarnPayload))
            .subscribeOn(Schedulers.io())
    }
}
