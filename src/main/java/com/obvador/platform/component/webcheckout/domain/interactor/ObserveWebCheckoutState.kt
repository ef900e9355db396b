package com.obvador.platform.component.webcheckout.domain.interactor

import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import io.reactivex.Observable

/**
 * Streams checkout lifecycle events; the stream may emit several events, unlike the Single-based
 * interactors.
 */
interface ObserveWebCheckoutState {

    /**
     * Observe the status of the Checkout.
     *
     * @return an observable with the status of the Checkout : Started, Completed, Canceled,
     * Failed or Placed.
     */

    fun observe(): Observable<WebCheckoutEvent>
}
