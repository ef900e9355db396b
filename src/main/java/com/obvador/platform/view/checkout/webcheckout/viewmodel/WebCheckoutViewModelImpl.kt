/*
 * Combines the checkout-loading and checkout-event view models behind one screen-facing ViewModel.
 * Most outputs are the inner view models' LiveData passed through unchanged, while loading merges
 * both inner loading streams. start must be called to load the checkout, begin observing events
 * and wire up the merged loading. onCleared closes the Koin scope.
 */
package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import org.koin.core.scope.Scope

/**
 * This ViewModel implementation aggregates the inner ViewModels of the WebCheckout screen.
 */
class WebCheckoutViewModelImpl(
    override val webCheckoutViewModel: GetWebCheckoutViewModel,
    override val eventsViewModel: WebCheckoutEventsViewModel,
    private val webCheckoutScope: Scope
) : BaseViewModel(), WebCheckoutViewModel {

    override val webCheckoutResult: LiveData<WebCheckout> = webCheckoutViewModel.webCheckoutResult

    override val cartResetEvent: LiveData<Unit> = eventsViewModel.cartResetEvent

    override val closeEvent: LiveData<Unit> = eventsViewModel.closeEvent

    override val webCheckoutData: LiveData<WebCheckoutOrder> = eventsViewModel.webCheckoutData

    override val loading: MediatorLiveData<Boolean> = MediatorLiveData()

    override var isStarted: Boolean = false

    private val storedEvents: LiveData<WebCheckoutEvent.Completed> = eventsViewModel.storedEvents

    override fun start() {
        // isStarted lets the screen tell whether start has already run, and it is never reset
        // here.
        isStarted = true
        webCheckoutViewModel.loadWebCheckout()
        eventsViewModel.startObserving()
        observeLoading()
    }

    private fun observeLoading() {
        // Each source is removed before it is added because MediatorLiveData rejects a source
        // already added with a different observer, and every start call creates new lambdas. The
        // last inner post wins: if the events side posts true after the load posts false, loading
        // shows true.
        loading.removeSource(webCheckoutViewModel.loading)
        loading.addSource(
            webCheckoutViewModel.loading
        ) { loading.postValue(it) }

        loading.removeSource(eventsViewModel.loading)
        loading.addSource(
            eventsViewModel.loading
        ) { loading.postValue(it) }
    }

    override fun onCleared() {
        // Close WebCheckout scope
        webCheckoutScope.close()

        super.onCleared()
    }
}
