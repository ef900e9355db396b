/*
 * Reduces a list of simple prices to one Price. An empty list gives a zero regular price, and a
 * list of equal entries gives its first entry. Any other list gives a range over each entry's
 * payable amount. That range becomes a special range when at least one special price is present,
 * with the special prices' was amounts forming a second range.
 */
package com.obvador.app.platform.domain.interactor.prices

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.PriceRange

class CalculatePriceInteractor : CalculatePrice {

    /**
     * Takes each variant's payable amount. For example, regular 10 and special now 8 was 12 give
     * the range 8 to 10. minOf and maxOf throw on an empty list, so calculatePrice rules that case
     * out first.
     */
    private fun calculateMinMaxPrice(prices: List<Price.SimplePrice>): PriceRange {
        val min =
            prices.minOf {
                when (it) {
                    is Price.SimplePrice.RegularPrice -> it.price
                    is Price.SimplePrice.SpecialPrice -> it.now
                    is Price.SimplePrice.CustomPrice -> it.customPriceToPay
                }
            }

        val max =
            prices.maxOf {
                when (it) {
                    is Price.SimplePrice.RegularPrice -> it.price
                    is Price.SimplePrice.SpecialPrice -> it.now
                    is Price.SimplePrice.CustomPrice -> it.customPriceToPay
                }
            }

        return PriceRange(minimum = min, maximum = max)
    }

    /**
     * Only special prices contribute. Without any, both bounds are null and no sale range is
     * returned.
     */
    private fun calculateSaleRange(prices: List<Price.SimplePrice>): PriceRange? {
        val min = prices
            .filterIsInstance(Price.SimplePrice.SpecialPrice::class.java).minOfOrNull { it.was }

        val max = prices
            .filterIsInstance(Price.SimplePrice.SpecialPrice::class.java).maxOfOrNull { it.was }

        return if (min != null && max != null) PriceRange(min, max) else null
    }

    override fun calculatePrice(prices: List<Price.SimplePrice>): Price {
        return when {
            prices.isEmpty() -> Price.SimplePrice.RegularPrice(0f)
            // distinct compares with equals, so a list of identical prices returns that price
            // itself rather than a one-point range.
            prices.distinct().size == 1 -> prices[0]
            calculateSaleRange(prices) == null ->
                Price.RangePrice.RegularRangePrice(calculateMinMaxPrice(prices))
            else -> {
                // The !! holds because the branch above already handles a null sale range.
                Price.RangePrice.SpecialRangePrice(
                    nowPriceRange = calculateMinMaxPrice(prices),
                    wasPriceRange = calculateSaleRange(prices)!!
                )
            }
        }
    }
}
