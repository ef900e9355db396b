/*
 * Loads a web checkout through the GetWebCheckout interactor and exposes the outcome as three
 * observable streams: a loading flag, the checkout on success and a notice on failure.
 * loadWebCheckout raises the loading flag and subscribes to the interactor's result. The handler
 * lowers the flag, then routes Success to webCheckoutResult and Failure to errorResult. The
 * subscription is added to the base class's compositeDisposable.
 */
package com.obvador.app.client.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.webcheckout.domain.interactor.GetWebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

/**
 * View Model for get webcheckout [com.obvador.platform.view.checkout.webcheckout.viewmodel.GetWebCheckoutViewModel]
 */
internal class GetWebCheckoutViewModel(
        private val getWebCheckout: GetWebCheckout
) : BaseViewModel(), com.obvador.platform.view.checkout.webcheckout.viewmodel.GetWebCheckoutViewModel {

    override val webCheckoutResult: MutableLiveData<WebCheckout> = MutableLiveData()

    override val errorResult: SingleEventLiveData<Notice> = SingleEventLiveData()

    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set get checkout result
     */
    private fun setCheckoutResult(checkoutResult: WebCheckout) {
        // postValue rather than setValue lets this run on whatever thread the interactor delivers
        // its result on.
        webCheckoutResult.postValue(checkoutResult)
    }

    /**
     * Handle result get checkout
     */
    private fun handleGetWebCheckoutResponse(result: PoqResult<WebCheckout, Notice>) {
        // The flag is cleared before branching, so it drops on both success and failure.
        loading.postValue(false)
        when (result) {
            is PoqResult.Success<WebCheckout> -> {
                setCheckoutResult(result.value)
            }
            is PoqResult.Failure<Notice> -> {
                errorResult.postValue(result.error)
            }
        }
    }

    override fun loadWebCheckout() {
        loading.postValue(true)
        getWebCheckout.execute()
            .subscribe(::handleGetWebCheckoutResponse)
            .addTo(compositeDisposable)
    }
}
