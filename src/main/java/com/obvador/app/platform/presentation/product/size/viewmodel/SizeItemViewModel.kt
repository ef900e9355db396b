package com.obvador.app.platform.presentation.product.size.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

/**
 * Item view model for one size entry. The observables are read-only for the view.
 */
interface SizeItemViewModel : ItemViewModel<ProductSize> {

    /**
     * Readonly observable field with the label to display in the view
     */
    val label: ObservableField<String>

    /**
     * Readonly observable field with the current stat of the item
     */
    val selectedState: ObservableBoolean

    /**
     * Low stock state
     */
    val lowStockState: ObservableBoolean

    /**
     * Notify the index obsreved by this view model
     */
    fun notifyIndexObserver()
}
