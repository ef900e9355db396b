/*
 * Fills an order history row from an Order. onBind stores the order and writes its number, price,
 * status, name and date into the observable fields. openOrder later hands that same stored order
 * to the navigator.
 */
package com.obvador.app.platform.presentation.order.history.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.util.ResourceProvider

class OrderHistoryViewModelImpl(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val appConfig: AppConfig,
    private val dateFormatter: DateFormatter

) : OrderHistoryViewModel {

    override val date: ObservableField<String> = ObservableField()
    override val price: ObservableField<String> = ObservableField()
    override val description: ObservableField<String> = ObservableField()
    override val name: ObservableField<String> = ObservableField()
    override val orderNumber: ObservableField<String> = ObservableField()

    /**
     * Null until the first onBind, and replaced on every rebind, so openOrder always acts on the
     * latest bound order.
     */
    private var order: Order? = null

    override fun onBind(model: Order) {
        order = model
        orderNumber.set(model.orderKey)
        price.set(appConfig.productPriceStringFormat.format(model.totalPrice))
        // A missing status shows as an empty string rather than null.
        description.set(model.dwOrderStatus ?: "")
        // Missing name parts become empty, so an address with neither name shows a single space.
        name.set("${model.shippingAddress.firstName ?: ""} ${model.shippingAddress.lastName ?: ""}")
        // A missing order date is passed on as an empty string, and both date patterns come from
        // string resources.
        date.set(
            dateFormatter.format(
                model.dwOrderDate.orEmpty(),
                resourceProvider.getString(R.string.order_history_date_input_format),
                resourceProvider.getString(R.string.order_history_date_output_format)
            )
        )
    }

    override fun openOrder() {
        order?.let { navigator.openOrderDetail(it) }
    }

}
