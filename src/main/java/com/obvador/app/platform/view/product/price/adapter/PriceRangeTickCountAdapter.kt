/*
 * Sizes a slider's tick set from the whole-number price bounds: one tick per price unit, both ends
 * included, capped at a fixed maximum.
 */
package com.obvador.app.platform.view.product.price.adapter

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.TicksPriceRangeAdapter
import javax.inject.Inject

class PriceRangeTickCountAdapter @Inject constructor(
    private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : TicksPriceRangeAdapter {

    override fun getTickCount(filter: Filter): Int {
        val priceRangeMin = selectablePriceRangeAdapter.getMinPrice(filter)
        val selectableMax = selectablePriceRangeAdapter.getMaxPrice(filter)
        // In case min and max are both equal, a price range would be empty,
        // so increment max in this case
        val priceRangeMax = if (priceRangeMin == selectableMax) selectableMax + 1 else selectableMax
        // Example: bounds 10..25 give 16 ticks; equal bounds 7..7 become 7..8 and give 2; bounds
        // 0..500 give 501, cut to 100.
        val predictedTickCount = (priceRangeMax - priceRangeMin) + 1
        return if (predictedTickCount > MAX_TICK_COUNT) MAX_TICK_COUNT else predictedTickCount
    }

    companion object {
        /**
         * Upper limit on ticks, however wide the price range.
         */
        private const val MAX_TICK_COUNT: Int = 100
    }

}
