/*
 * Supplies the price bounds currently chosen in a filter, stored as selectedMinPrice and
 * selectedMaxPrice.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.Filter

interface SelectedPriceRangeAdapter {
    fun getSelectedMinPrice(filter: Filter): Int
    fun getSelectedMaxPrice(filter: Filter): Int
}
