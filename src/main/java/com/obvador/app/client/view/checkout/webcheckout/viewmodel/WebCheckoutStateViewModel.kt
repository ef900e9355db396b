/*
 * Combines a GetWebCheckoutViewModel and a WebCheckoutEventsViewModel behind the
 * WebCheckoutViewModel interface, re-exposing their streams and merging both loading flags into
 * one. start marks the model started, triggers the checkout load, starts event observation and
 * then wires the loading sources. When cleared, it closes the injected Koin scope before the base
 * clean-up runs.
 */
package com.obvador.app.client.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutEventsViewModel
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutViewModel
import org.koin.core.scope.Scope

/**
 * A checkout view model that contains all the logic related to checkout states.
 */
internal class WebCheckoutStateViewModel(
    override val webCheckoutViewModel: GetWebCheckoutViewModel,
    override val eventsViewModel: WebCheckoutEventsViewModel,
    private val webCheckoutScope: Scope
) : BaseViewModel(),
    WebCheckoutViewModel {

    override var isStarted: Boolean = false
        private set

    override val webCheckoutResult: LiveData<WebCheckout> = webCheckoutViewModel.webCheckoutResult

    /**
     * Holds the last value posted by either source, and stays empty until start wires the sources.
     */
    override val loading = MediatorLiveData<Boolean>()

    override val cartResetEvent = eventsViewModel.cartResetEvent

    override val closeEvent = eventsViewModel.closeEvent

    override val webCheckoutData = eventsViewModel.webCheckoutData

    val storedEvents = eventsViewModel.storedEvents

    /**
     * Sets started.
     */
    fun setStarted(isStarted: Boolean) {
        this.isStarted = isStarted
    }

    override fun start() {
        setStarted(true)
        webCheckoutViewModel.loadWebCheckout()
        eventsViewModel.startObserving()
        observeSources()
    }

    /**
     * Observes sources to show the progress bar.
     */
    private fun observeSources() {
        // MediatorLiveData.addSource throws if a source is already added with a different
        // observer, so each source is removed first and start can run more than once.
        loading.removeSource(webCheckoutViewModel.loading)
        loading.addSource(webCheckoutViewModel.loading) { loading.postValue(it) }
        loading.removeSource(eventsViewModel.loading)
        loading.addSource(eventsViewModel.loading) { loading.postValue(it) }
    }

    override fun onCleared() {
        // The scope is closed before super.onCleared, so its objects are released along with this
        // model.
        webCheckoutScope.close()
        super.onCleared()
    }
}
