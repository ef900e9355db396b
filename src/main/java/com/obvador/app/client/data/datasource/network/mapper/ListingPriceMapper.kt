/*
 * Turns a listing's now and was price bounds into a price kind. The branches are checked in order:
 * single special, special range, regular range, then a single special or a regular price.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.PriceRange
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice

class ListingPriceMapper : Mapper<Price, NetworkListingPrice?> {

    private fun NetworkListingPrice.differsFromWas() =
        now?.min != was?.min || now?.max != was?.max

    private fun NetworkListingPrice.hasCompletePriceRange() =
        now?.min != null && now?.max != null &&
            was?.min != null && was?.max != null

    private fun NetworkListingPrice.getLowestPrice(): Float {
        // Falls back from the now minimum to the now maximum, then to 0.
        return now?.min ?: now?.max ?: 0.0f
    }

    override fun map(origin: NetworkListingPrice?): Price {
        if (origin == null)
            return Price.SimplePrice.RegularPrice(0.0f)

        // With no now price, getLowestPrice can only yield 0, so the result is a regular price of
        // 0.
        val nowPrice = (origin.now ?: return Price.SimplePrice.RegularPrice(origin.getLowestPrice()))
        val wasPrice = origin.was
        val nowMin = nowPrice.min
        val nowMax = nowPrice.max
        val wasMin = wasPrice?.min
        val wasMax = wasPrice?.max

        return when {
            // For example, now 10..10 and was 20..20 give SpecialPrice(10, 20).
            origin.hasCompletePriceRange() &&
                nowMin == nowMax &&
                wasMin == wasMax &&
                origin.differsFromWas() ->
                Price.SimplePrice.SpecialPrice(
                    nowMin!!,
                    wasMin!!
                )

            // This branch is reached with all four bounds set when now or was spans several
            // values. For example, now 10..15 and was 20..25 give a special range. Identical now
            // and was bounds fall through to the later branches.
            origin.hasCompletePriceRange() &&
                nowMin!! <= nowMax!! &&
                origin.differsFromWas() ->
                Price.RangePrice.SpecialRangePrice(
                    PriceRange(nowMin, nowMax),
                    PriceRange(wasMin!!, wasMax!!)
                )

            // Missing was bounds or unchanged prices still give a regular range when now spans
            // more than one value.
            nowMin != null && nowMax != null &&
                nowMin < nowMax ->
                Price.RangePrice.RegularRangePrice(
                    PriceRange(nowMin, nowMax)
                )

            // For example, now 10..10 with a was minimum of 12 and no was maximum gives
            // SpecialPrice(10, 12).
            wasMin != null && wasMin != nowMin ->
                Price.SimplePrice.SpecialPrice(origin.getLowestPrice(), wasMin)

            wasMax != null && wasMax != nowMin ->
                Price.SimplePrice.SpecialPrice(origin.getLowestPrice(), wasMax)

            else -> Price.SimplePrice.RegularPrice(origin.getLowestPrice())
        }
    }
}
