/*
 * Holds the confirmation screen's order number and completion signal as LiveData, which the view
 * binds to and observes.
 */
package com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel

/**
 * Implementation class of [OrderConfirmationViewModel] interface.
 */
class OrderConfirmationViewModelImpl : BaseViewModel(), OrderConfirmationViewModel {
    override val orderNumber = MutableLiveData<String>()
    /**
     * postValue delivers on the main thread later, so reading orderNumber right after this call
     * may still give the old value.
     */
    override fun setOrderNumber(orderNumber: String) = this.orderNumber.postValue(orderNumber)

    override val completedEvent = SingleEventLiveData<Unit>()
    override fun notifyCompleted() = completedEvent.postValue(Unit)
}
