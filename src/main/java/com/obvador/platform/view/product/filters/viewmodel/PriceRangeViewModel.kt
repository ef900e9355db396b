/*
 * Contract for a price range filter: whether it is active, the full and chosen ranges, a currency
 * sign, and select, bind and reset actions.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.product.filters.model.FilterItem

interface PriceRangeViewModel {

    val rangeEnabled: LiveData<Boolean>

    val priceRange: LiveData<IntRange>

    val selectedPrice: LiveData<IntRange>

    val currencySign: LiveData<String>

    fun selectPrice(selectedPrice: IntRange)

    fun bind(uiFilter: FilterItem.Price)

    fun reset()
}
