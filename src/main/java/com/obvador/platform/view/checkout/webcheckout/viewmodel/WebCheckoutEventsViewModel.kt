package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.poqresult.Notice

interface WebCheckoutEventsViewModel {

    /**
     * Subscribes to checkout state events; calling it twice adds a second subscription and every
     * event is then handled twice.
     */
    fun startObserving()

    /**
     * Error handling state [Notice].
     */
    val errorResult: LiveData<Notice>

    /**
     * Loading state for getWebCheckoutLiveData.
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
     * Emits placed webCheckout
     */
    val webCheckoutData: LiveData<WebCheckoutOrder>

    /**
     * Emits stored events
     */
    val storedEvents: LiveData<WebCheckoutEvent.Completed>
}
