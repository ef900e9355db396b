package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Domain entry point for placing an order; callers get a single PoqResult, either Unit on success
 * or a Notice on failure.
 */
interface PlaceWebCheckoutOrder {

    /**
     * Place to Web Checkout Order.
     *
     * @param webCheckoutOrder Web Checkout Order model.
     * @return an [Single] containing a [PoqResult] object with Unit or a [Notice].
     */

    fun execute(webCheckoutOrder: WebCheckoutOrder): Single<PoqResult<Unit, Notice>>
}
