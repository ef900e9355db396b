/*
 * Collapses a list of simple prices into one display price. An empty list gives a zero regular
 * price, and a list whose entries are all equal gives that entry. Otherwise a range is built: a
 * special range when any entry is a SpecialPrice, and a regular range when none is.
 */
package com.obvador.app.client.view.liveselling.interactor

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.PriceRange

/** Default [PriceRangeResolver] implementation. */
class DefaultPriceRangeResolver : PriceRangeResolver {

    override fun resolvePrice(prices: List<Price.SimplePrice>): Price = when {
        prices.isEmpty() -> Price.SimplePrice.RegularPrice(0.0f)
        // all prices are the same, so a single price is shown
        prices.distinct().size == 1 -> prices[0]
        else -> computeDiscountRange(prices)?.let {
            Price.RangePrice.SpecialRangePrice(computeMinMaxRange(prices), it)
        } ?: Price.RangePrice.RegularRangePrice(computeMinMaxRange(prices))
    }

    /**
     * Reads regular prices at price, special prices at now and any other subtype at priceToPay.
     * The list must be non-empty because minOf and maxOf throw on empty; resolvePrice guards this
     * case.
     */
    private fun computeMinMaxRange(prices: List<Price.SimplePrice>): PriceRange {
        return PriceRange(
            minimum = prices.minOf {
                when (it) {
                    is Price.SimplePrice.RegularPrice -> it.price
                    is Price.SimplePrice.SpecialPrice -> it.now
                    else -> it.priceToPay
                }
            },
            maximum = prices.maxOf {
                when (it) {
                    is Price.SimplePrice.RegularPrice -> it.price
                    is Price.SimplePrice.SpecialPrice -> it.now
                    else -> it.priceToPay
                }
            }
        )
    }

    /**
     * Spans only the was values of SpecialPrice entries, and returns null when there are none,
     * which makes resolvePrice pick RegularRangePrice.
     */
    private fun computeDiscountRange(prices: List<Price.SimplePrice>): PriceRange? {
        val minDiscountPrice = prices.filterIsInstance<Price.SimplePrice.SpecialPrice>()
            .map { it.was }
            .minOrNull()

        val maxDiscountPrice = prices.filterIsInstance<Price.SimplePrice.SpecialPrice>()
            .map { it.was }
            .maxOrNull()

        return if (minDiscountPrice != null && maxDiscountPrice != null) {
            PriceRange(minimum = minDiscountPrice, maximum = maxDiscountPrice)
        } else {
            null
        }
    }

}
