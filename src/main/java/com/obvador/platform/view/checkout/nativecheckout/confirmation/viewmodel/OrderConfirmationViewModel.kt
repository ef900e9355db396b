package com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel

import androidx.lifecycle.LiveData

/**
 * ViewModel interface for the Order Confirmation view.
 */
interface OrderConfirmationViewModel {
    /**
     * The order number associated to this order, shown in the view.
     */
    val orderNumber: LiveData<String>

    /**
     * Sets the order number in the view.
     *
     * @param orderNumber number associated to the new order.
     */
    fun setOrderNumber(orderNumber: String)

    /**
     * Indicates that the checkout flow has been completed.
     */
    val completedEvent: LiveData<Unit>

    /**
     * Notifies the order has been confirmed and the checkout has been completed.
     */
    fun notifyCompleted()
}
