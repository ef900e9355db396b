package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.UiFilter

/**
 * Price slider state; both ranges are closed float ranges in the same units.
 */
interface PriceRangeViewModel {

    val rangeEnabled: LiveData<Boolean>

    val priceRange: LiveData<ClosedFloatingPointRange<Float>>

    val selectedPrice: LiveData<ClosedFloatingPointRange<Float>>

    val currencySign: LiveData<String>

    fun selectPrice(selectedPrice: ClosedFloatingPointRange<Float>)

    /**
     * Call before selectPrice or reset; both are ignored until a filter is bound.
     */
    fun bind(uiFilter: UiFilter.Price)

    fun reset()
}
