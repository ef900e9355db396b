package com.obvador.platform.component.webcheckout.data.datasource.network.apiservice

import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * This [WebCheckoutService] has access to network service to request data from the web checkout API
 */
public interface WebCheckoutService {

    /**
     * Request for get web checkout url
     */
    public fun getWebCheckout(
        headersMap: MutableMap<String, String>
    ): Single<PoqResult<NetworkWebCheckout, Notice>>

    /**
     * Request for complete web checkout url
     */
    public fun completeWebCheckout(
        headersMap: MutableMap<String, String>,
        networkCompleteOrderRequest: NetworkCompleteOrderRequest
    ): Single<PoqResult<Unit, Notice>>
}
