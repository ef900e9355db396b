/*
 * Turns the stream of web checkout state events into LiveData signals for the screen.
 * startObserving subscribes to ObserveWebCheckoutState, and each event is routed by its type. A
 * cancellation asks for a cart reset, a failure posts an error, a start asks to close, and a
 * completion is stored. A placement sets loading, publishes the order, resets the cart count and
 * tracks the order with the current user. It then submits the order through PlaceWebCheckoutOrder,
 * whose result clears loading.
 */
package com.obvador.platform.view.checkout.webcheckout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.interactor.ResetCartItemsCount
import com.obvador.platform.component.webcheckout.domain.analytics.WebCheckoutAnalyticsTracker
import com.obvador.platform.component.webcheckout.domain.interactor.ObserveWebCheckoutState
import com.obvador.platform.component.webcheckout.domain.interactor.PlaceWebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutEvent
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.rxkotlin.addTo

class WebCheckoutEventsViewModelImpl(
    private val observeWebCheckoutEvents: ObserveWebCheckoutState,
    private val completeWebCheckout: PlaceWebCheckoutOrder,
    private val resetCartItemsCount: ResetCartItemsCount,
    private val webCheckoutTracker: WebCheckoutAnalyticsTracker,
    private val getUser: GetUser
) : BaseViewModel(), WebCheckoutEventsViewModel {

    /**
     * Error handling state [Notice].
     */
    override val errorResult = SingleEventLiveData<Notice>()

    /**
     * Loading state for getWebCheckoutLiveData
     */
    override val loading = MutableLiveData<Boolean>()

    /**
     * Clear cart items local storage if webCheckout got cancelled.
     */
    override val cartResetEvent = SingleEventLiveData<Unit>()

    /**
     * Closes screen if webCheckout got started.
     */
    override val closeEvent = SingleEventLiveData<Unit>()

    /**
     * Emits placed webCheckout
     */
    override val webCheckoutData = MutableLiveData<WebCheckoutOrder>()

    /**
     * A plain MutableLiveData keeps the latest Completed event and delivers it again to each new
     * observer.
     */
    override val storedEvents = MutableLiveData<WebCheckoutEvent.Completed>()

    private fun postError(error: Notice) {
        errorResult.postValue(error)
    }

    override fun startObserving() {
        observeWebCheckoutEvents.observe()
            .subscribe(
                { handleWebCheckoutResponse(it) }
            ).addTo(compositeDisposable)
    }

    private fun handleCompleteWebCheckout(poqResult: PoqResult<Unit, Notice>) {
        // Success needs no action. Loading goes false either way, which ends the loading that
        // handleWebCheckoutPlaced started.
        loading.postValue(false)
        when (poqResult) {
            is PoqResult.Success -> {}
            is PoqResult.Failure -> postError(poqResult.error)
        }
    }

    private fun handleWebCheckoutPlaced(webCheckoutEvent: WebCheckoutEvent.Placed) {
        // Loading stays true from here until the PlaceWebCheckoutOrder result arrives.
        loading.postValue(true)
        webCheckoutData.postValue(webCheckoutEvent.webCheckoutOrder)
        resetCartItemsCount.execute()
        // getUser.execute() is called synchronously, and its return value is passed straight to
        // the tracker.
        webCheckoutTracker.trackOrder(
            webCheckoutOrder = webCheckoutEvent.webCheckoutOrder,
            user = getUser.execute()
        )
        // The order is submitted only after the cart reset and tracking calls return. Its
        // subscription is added to compositeDisposable.
        completeWebCheckout.execute(webCheckoutEvent.webCheckoutOrder)
            .subscribe(
                { handleCompleteWebCheckout(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun handleWebCheckoutResponse(event: WebCheckoutEvent) {
        // Failed events post to errorResult directly rather than through postError, with the same
        // effect.
        when (event) {
            is WebCheckoutEvent.Cancelled -> cartResetEvent.postValue(Unit)
            is WebCheckoutEvent.Failed -> errorResult.postValue(event.poqError)
            is WebCheckoutEvent.Started -> closeEvent.postValue(Unit)
            is WebCheckoutEvent.Placed -> handleWebCheckoutPlaced(event)
            is WebCheckoutEvent.Completed -> storedEvents.postValue(event)
        }
    }
}
