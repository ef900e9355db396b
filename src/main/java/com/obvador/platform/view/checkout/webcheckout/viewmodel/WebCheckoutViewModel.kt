package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder

/**
 * Combined view of the checkout screen built from a loading view model and an events view model.
 */
interface WebCheckoutViewModel {

    /**
     * True once start() has run; lets the screen avoid starting a second load and subscription.
     */
    val isStarted: Boolean

    /**
     * Result of get WebCheckout [WebCheckout] operation.
     */
    val webCheckoutResult: LiveData<WebCheckout>

    /**
     * Loading state for getWebCheckoutLiveData
     */
    val loading: LiveData<Boolean>

    /**
     * Clear cart items local storage if webCheckout got cancelled.
     */
    val cartResetEvent: LiveData<Unit>

    /**
     * Closes screen if webCheckout got started.
     */
    val closeEvent: LiveData<Unit>

    /**
     * Emits the placed webCheckout order.
     */
    val webCheckoutData: LiveData<WebCheckoutOrder>

    /**
     * Inner view models are exposed so the screen can reach members not forwarded here, such as
     * error results.
     */
    val webCheckoutViewModel: GetWebCheckoutViewModel

    val eventsViewModel: WebCheckoutEventsViewModel

    fun start()
}
