package com.obvador.platform.component.webcheckout.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * [WebCheckoutRepository] defines the repository interface for web checkout operations.
 */
interface WebCheckoutRepository {

    /**
     * Obtains the web checkout summary.
     *
     * @return a [Single] with the result of the  operation
     */
    fun getSummary(authentication: Authentication): Single<PoqResult<WebCheckout, Notice>>

    /**
     * Observes the web checkout events.
     *
     * @return an [Observable] of [WebCheckoutEvent]
     */
    fun observeStatus(): Observable<WebCheckoutEvent>


    /**
     * Places a web checkout order.
     *
     * @param webCheckoutOrder model
     * @return a [Single] with the result of the operation
     */
    fun placeOrder(
        authentication: Authentication,
        webCheckoutOrder: WebCheckoutOrder
    ): Single<PoqResult<Unit, Notice>>
}
