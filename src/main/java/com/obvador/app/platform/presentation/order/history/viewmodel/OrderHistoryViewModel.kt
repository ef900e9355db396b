/*
 * Declares what an order history row can bind to: five observable text fields and an action that
 * opens the order the row was bound to.
 */
package com.obvador.app.platform.presentation.order.history.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

interface OrderHistoryViewModel : ItemViewModel<Order> {

    val orderNumber: ObservableField<String>
    val price: ObservableField<String>
    val name: ObservableField<String>
    val date: ObservableField<String>
    val description: ObservableField<String>

    fun openOrder()

}
