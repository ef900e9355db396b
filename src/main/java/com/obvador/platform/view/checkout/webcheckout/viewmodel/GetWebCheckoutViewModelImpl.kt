/*
 * Loads a web checkout on request and reports the outcome through three LiveData streams.
 * loadWebCheckout sets loading to true, subscribes to the GetWebCheckout result and adds that
 * subscription to compositeDisposable. The callback clears loading. On success it posts the
 * checkout and tracks the begin-checkout event; on failure it posts the failure Notice.
 */
package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.webcheckout.domain.analytics.WebCheckoutAnalyticsTracker
import com.obvador.platform.component.webcheckout.domain.interactor.GetWebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

class GetWebCheckoutViewModelImpl(
    private val getWebCheckout: GetWebCheckout,
    private val webCheckoutTracker: WebCheckoutAnalyticsTracker
) : BaseViewModel(), GetWebCheckoutViewModel {

    /**
     * Result of get WebCheckout [WebCheckout] operation.
     */
    override val webCheckoutResult = MutableLiveData<WebCheckout>()

    /**
     * Loading state for getWebCheckoutLiveData
     */
    override val loading = MutableLiveData<Boolean>()

    /**
     * Error handling state [Notice].
     */
    override val errorResult = MutableLiveData<Notice>()

    /**
     * Handles the result of the get WebCheckout operation.
     */
    private fun handleGetWebCheckoutResponse(poqResult: PoqResult<WebCheckout, Notice>) {
        // Loading is cleared before branching, so it turns off on both success and failure.
        loading.postValue(false)
        when (poqResult) {
            is PoqResult.Success -> handleWebCheckout(poqResult.value)
            is PoqResult.Failure -> errorResult.postValue(poqResult.error)
        }
    }

    private fun handleWebCheckout(checkout: WebCheckout) {
        // Only a successful result reaches the tracker, and the checkout is posted before
        // begin-checkout is tracked.
        webCheckoutResult.postValue(checkout)
        webCheckoutTracker.trackBeginCheckout(checkout)
    }

    /**
     * Loads WebCheckout.
     */
    override fun loadWebCheckout() {
        loading.postValue(true)
        // Each call opens its own subscription, kept in compositeDisposable alongside any earlier
        // ones.
        getWebCheckout
            .execute()
            .subscribe(
                { handleGetWebCheckoutResponse(it) }
            ).addTo(compositeDisposable)
    }
}
