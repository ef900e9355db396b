/*
 * Turns the first two entries of a filter's price list into whole-number bounds, rounding the
 * minimum down and the maximum up: [9.5, 19.2] gives 9 and 20.
 */
package com.obvador.app.platform.view.product.price.adapter

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor

class PriceRangeBoundsAdapter @Inject constructor() : SelectablePriceRangeAdapter {

    override fun getMaxPrice(filter: Filter): Int = ceil(filter.prices[1]).toInt()

    override fun getMinPrice(filter: Filter): Int = floor(filter.prices[0]).toInt()

}
