/*
 * Gives each slider thumb's tick index for a filter, using the tick count already computed.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.Filter

interface ThumbsPriceRangeAdapter {
    fun getThumbLeftIndex(filter: Filter, tickCount: Int): Int
    fun getThumbRightIndex(filter: Filter, tickCount: Int): Int
}
