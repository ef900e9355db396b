package com.obvador.app.platform.presentation.order.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * View model with a [Lifecycle] for the detail of an [Order].
 */
interface OrderDetailViewModel : Lifecycle {

    /**
     * [Observable] used to show an access process when [OrderRepository] is being executed.
     */
    val isLoading: ObservableBoolean

    /**
     * [Observable] used to show alert dialogs messages.
     */
    val dialogMessages: Observable<DialogMessage>

    /**
     * [Observable] used to show the order id.
     */
    val orderId: ObservableField<String>

    /**
     * [Observable] used to show the shipping address.
     */
    val shippingAddress: ObservableField<String>

    /**
     * [Observable] used to show the status of the order.
     */
    val status: ObservableField<String>

    /**
     * [Observable] used to show the billing address.
     */
    val billingAddress: ObservableField<String>

    /**
     * [Observable] used to show the delivery label.
     */
    val deliveryLabel: ObservableField<String>

    /**
     * [Observable] used to show the list of the order items.
     */
    val orderItems: Observable<List<OrderItem>>

    /**
     * [Observable] used to show the subtotal price.
     */
    val subtotal: ObservableField<String>

    /**
     * [Observable] used to show the shipping cost price.
     */
    val shippingCost: ObservableField<String>

    /**
     * [Observable] used to show the total price.
     */
    val total: ObservableField<String>

    /**
     * [Observable] used to show the discount price.
     */
    val discount: ObservableField<String>
}
