package com.obvador.app.platform.presentation.product.price.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.product.models.Filter

/**
 * Exposes a price range selector's state as data-binding observables, so the view refreshes
 * whenever a value changes.
 */
interface PriceFilterObservable {

    /**
     * Indicates if price change is enabled
     */
    val priceRangeEnabled: ObservableBoolean

    /**
     * Holds the minimum price for a product
     */
    val minPriceField: ObservableInt

    /**
     * Holds the maximum price for a product
     */
    val maxPriceField: ObservableInt

    /**
     * Holds the default selected price for a product
     */
    val selectedPriceField: ObservableInt

    /**
     * Holds the formatted minPrice for display purposes
     */
    val minPriceText: ObservableField<String>

    /**
     * Holds the formatted maxPrice for display purposes
     */
    val maxPriceText: ObservableField<String>

    /**
     * Applies a filter for the price range selector
     *
     */
    fun updateFilter(filter: Filter)

    /**
     * Updates pricing elements
     */
    fun updatePriceRange(minPriceIndex: Int, maxPriceIndex: Int)
}
