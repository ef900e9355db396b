package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Domain entry point for fetching the checkout summary, which carries the URL, method, body and
 * cookies needed to load it.
 */
interface GetWebCheckout {

    /**
     * Get the information of the Checkout.
     *
     * @return an [Single] containing a [PoqResult] object with [WebCheckout] or a [Notice].
     */

    fun execute(): Single<PoqResult<WebCheckout, Notice>>
}
