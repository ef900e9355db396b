/*
 * Supplies the bounds a filter's price slider spans, stored as minPrice and maxPrice.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.Filter

interface SelectablePriceRangeAdapter {
    fun getMaxPrice(filter: Filter): Int
    fun getMinPrice(filter: Filter): Int
}
