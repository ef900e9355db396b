/*
 * Supplies a filter's slider tick count, which the mapper requests before the thumbs.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.Filter

interface TicksPriceRangeAdapter {
    fun getTickCount(filter: Filter): Int
}
