/*
 * Implements WebCheckoutService by calling the WebCheckoutApi endpoints. Each Rx source is passed
 * through the shared ResultTransformer, so callers receive a Single of PoqResult with a Notice on
 * the error side. The work is scheduled on the RxJava IO scheduler.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.webcheckout.data.datasource.network.api.WebCheckoutApi
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * This [WebCheckoutService] has access to network service to request data from the web checkout API
 */
public class WebCheckoutRemoteService(
    private val webCheckoutApi: WebCheckoutApi,
    private val poqResultMapper: ResultTransformer<Notice>
) : WebCheckoutService {

    /**
     * The Completable from the checkout-complete endpoint is turned into a Single whose success
     * value is Unit.
     */
    override fun completeWebCheckout(
        headersMap: MutableMap<String, String>,
        networkCompleteOrderRequest: NetworkCompleteOrderRequest
    ): Single<PoqResult<Unit, Notice>> {
        return webCheckoutApi
            .completeWebCheckout(headersMap, networkCompleteOrderRequest)
            .let(poqResultMapper::mapCompletableToResult)
            .subscribeOn(Schedulers.io())
    }

    override fun getWebCheckout(headersMap: MutableMap<String, String>):
            Single<PoqResult<NetworkWebCheckout, Notice>> {
        // subscribeOn is applied after the result mapping, so the request and the mapping both run
        // on an IO thread once the Single is subscribed. Nothing is sent before that.
        return webCheckoutApi
            .getWebCheckout(headersMap)
            .let(poqResultMapper::mapToResult)
            .subscribeOn(Schedulers.io())
    }
}
