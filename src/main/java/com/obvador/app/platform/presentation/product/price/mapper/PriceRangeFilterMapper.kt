/*
 * Turns a domain Filter into the price-range slider model by asking four adapters for its parts:
 * tick count, thumb positions, selectable bounds and selected bounds. The tick count is computed
 * first and passed to both thumb lookups, so the thumb indices depend on it.
 */
package com.obvador.app.platform.presentation.product.price.mapper

import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.product.price.model.PresentationPriceRangeFilter
import com.obvador.app.platform.presentation.product.price.presenter.SelectablePriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.SelectedPriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.ThumbsPriceRangeAdapter
import com.obvador.app.platform.presentation.product.price.presenter.TicksPriceRangeAdapter
import javax.inject.Inject

class PriceRangeFilterMapper @Inject constructor(
        private val ticksPriceRangeAdapter: TicksPriceRangeAdapter,
        private val thumbsPriceRangeAdapter: ThumbsPriceRangeAdapter,
        private val selectedPriceRangeAdapter: SelectedPriceRangeAdapter,
        private val selectablePriceRangeAdapter: SelectablePriceRangeAdapter
) : Mapper<PresentationPriceRangeFilter, Filter> {

    override fun map(origin: Filter): PresentationPriceRangeFilter {
        // Computed once and shared, so the thumb indices and the stored tickCount come from the
        // same value; priceAt later divides by tickCount - 1.
        val tickCount = ticksPriceRangeAdapter.getTickCount(origin)

        // Each price field is read straight from the filter, not derived from the thumb indices.
        return PresentationPriceRangeFilter(
                tickCount = tickCount,
                thumbLeftIndex = thumbsPriceRangeAdapter.getThumbLeftIndex(origin, tickCount),
                thumbRightIndex = thumbsPriceRangeAdapter.getThumbRightIndex(origin, tickCount),
                minPrice = selectablePriceRangeAdapter.getMinPrice(origin),
                maxPrice = selectablePriceRangeAdapter.getMaxPrice(origin),
                selectedMinPrice = selectedPriceRangeAdapter.getSelectedMinPrice(origin),
                selectedMaxPrice = selectedPriceRangeAdapter.getSelectedMaxPrice(origin)
        )

    }
}
