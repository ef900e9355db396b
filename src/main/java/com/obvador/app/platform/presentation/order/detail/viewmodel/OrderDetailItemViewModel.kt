package com.obvador.app.platform.presentation.order.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

/**
 * Interface for [OrderItem]'s view model.
 */
interface OrderDetailItemViewModel : ItemViewModel<OrderItem> {

    /**
     * [Observable] used to set the title of the [OrderItem].
     */
    val title: ObservableField<String>

    /**
     * [Observable] used to set the description of the [OrderItem].
     */
    val summary: ObservableField<String>

    /**
     * [Observable] used to set the visibility of the description.
     */
    val descriptionVisible: ObservableBoolean

    /**
     * Asks the navigator to open the product of the bound [OrderItem].
     */
    fun openOrderDetails()
}
