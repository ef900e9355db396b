/*
 * Read-only view of the price state for observers, plus two ways to feed it: a typed Price model,
 * or raw values with preformatted range strings. Exposing plain LiveData keeps callers from
 * writing the fields directly.
 */
package com.obvador.core.presentation.viewmodel.price

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.view.base.Lifecycle

interface PriceViewModelContract : Lifecycle {

    val loading: LiveData<Boolean>
    val price: LiveData<Float?>
    val specialPrice: LiveData<Float?>
    val originalPrice: LiveData<Float?>
    val minPrice: LiveData<Float?>
    val maxPrice: LiveData<Float?>
    val specialMinPrice: LiveData<Float?>
    val specialMaxPrice: LiveData<Float?>
    val currencySign: LiveData<String?>
    val hasSpecialPrice: LiveData<Boolean>
    val isPriceRange: LiveData<Boolean>
    val available: LiveData<Boolean>
    val priceRange: LiveData<String?>
    val specialPriceRange: LiveData<String?>

    fun setPriceInfo(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?)

    fun updatePricing(pricing: Price)
}
