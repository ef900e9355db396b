package com.obvador.app.platform.view.product.price.adapter

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.ThumbsPriceRangeAdapter
import javax.inject.Inject
import kotlin.math.roundToInt

class PriceRangeTickAdapter @Inject constructor(
    private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : ThumbsPriceRangeAdapter {

    /**
     * Maps a price onto tick positions, e.g. bounds 10..30 with 21 ticks puts price 20 at index
     * 10.0.
     */
    private fun computeFractionalIndex(selectedValue: Int, tickCount: Int, filter: Filter): Double {
        val clampedMin = selectablePriceRangeAdapter.getMinPrice(filter)
        val range = selectablePriceRangeAdapter.getMaxPrice(filter) - clampedMin
        // When both bounds are equal the range is zero, so the division gives infinity or NaN.
        return ((selectedValue - clampedMin) * (tickCount - 1)).toDouble() / range
    }

    /**
     * Negative positions, from a selection below the lower bound, are pinned to the first tick.
     */
    private fun toTickIndex(doubleIndex: Double): Int =
        if (doubleIndex.isNaN() || doubleIndex < 0) 0 else doubleIndex.roundToInt()

    /**
     * Positions past the last tick, from a selection above the upper bound, are pinned to
     * maxIndex.
     */
    private fun clampTickIndex(doubleIndex: Double, maxIndex: Int): Int =
        if (doubleIndex.isNaN() || doubleIndex > maxIndex) maxIndex else doubleIndex.roundToInt()

    /**
     * Find position of left thumb in range of [0..tickCount - 1] from price range D and selected price s:
     * D = [min, max]
     * S = (tickCount - 1)
     * position = S * (s - min) / (max - min)
     */
    override fun getThumbLeftIndex(filter: Filter, tickCount: Int): Int =
        if (filter.selectedMaxPrice > 0) {
            // Only the low side is clamped here, since the left thumb can fall below the range.
            toTickIndex(computeFractionalIndex(filter.selectedMinPrice, tickCount, filter))
        } else {
            // With no selection the left thumb sits on the first tick.
            0
        }

    /**
     * Find position of right thumb in range of [0..tickCount - 1] from price range D and selected price s:
     * D = [min, max]
     * S = (tickCount - 1)
     * position = S * (s - min) / (max - min)
     */
    override fun getThumbRightIndex(filter: Filter, tickCount: Int): Int {
        val maxIndex = tickCount - 1
        return if (filter.selectedMaxPrice > 0) {
            // Only the high side is clamped here, since the right thumb can exceed the range.
            clampTickIndex(computeFractionalIndex(filter.selectedMaxPrice, tickCount, filter), maxIndex)
        } else maxIndex
    }

}
