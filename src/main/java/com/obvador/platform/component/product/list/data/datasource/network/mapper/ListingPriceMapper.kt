package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.Price.RangePrice.RegularRangePrice
import com.obvador.app.platform.domain.models.Price.RangePrice.SpecialRangePrice
import com.obvador.app.platform.domain.models.Price.SimplePrice.RegularPrice
import com.obvador.app.platform.domain.models.Price.SimplePrice.SpecialPrice
import com.obvador.app.platform.domain.models.PriceRange
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceRange

/**
 * Defines the [Mapper] implementation to transform [NetworkListingPrice] into [Price]
 *
 * @constructor Creates an instance of [ListingPriceMapper]
 */
class ListingPriceMapper : Mapper<Price, NetworkListingPrice?> {

    /**
     * Resolves the now price to add, in a target [Price], over the possibility of this one containing
     * an optional [NetworkPriceRange.max] and/or an optional [NetworkPriceRange.min]
     *
     * @param origin Defines the [NetworkListingPrice] from which the now price
     * should be resolved over its those possible cases
     *
     * @return Returns the now price to add in a target [Price]
     */
    private fun resolveNowPrice(origin: NetworkListingPrice): Float = origin.now?.min
        ?: origin.now?.max
        ?: 0f

    /**
     * Validates that the set of prices in a [NetworkPriceRange] are valid for MinMax
     *
     * @param min Defines the min value to be matched
     * @param max Defines the max value to be matched
     *
     * @return true whether both min and max values are not null (if one is null both
     * are assumed to not be valid for MinMax), and that max is bigger than min. False otherwise
     */
    private fun hasValidRange(min: Float?, max: Float?): Boolean = min != null && max != null && min < max

    /**
     * Validates that the now range of values in a [NetworkPriceRange] is a valid range and
     * differs from the was range of values
     *
     * @param nowMin Defines the now min value to be matched
     * @param nowMax Defines the now max value to be matched
     * @param wasMin Defines the was min value to be matched
     * @param wasMax Defines the was max value to be matched
     *
     * @return true whether all values are not null, nowMax is bigger than nowMin and at least one
     * now value differs from its was value. False otherwise
     */
    private fun hasChangedRange(
        nowMin: Float?,
        nowMax: Float?,
        wasMin: Float?,
        wasMax: Float?
    ) = nowMin != null
            && nowMax != null
            && wasMin != null
            && wasMax != null
            && nowMin < nowMax
            && (nowMin != wasMin || nowMax != wasMax)

    /**
     * Validates that the given price differs from the min price of a [NetworkPriceRange]
     *
     * @param price Defines the price to be matched against the [now] min price
     * @param now Defines the now price [NetworkPriceRange] to be matched
     *
     * @return true whether the price is not null and differs from the [now] min price. False otherwise
     */
    private fun isPriceChanged(price: Float?, now: NetworkPriceRange): Boolean = price != null && price != now.min

    /**
     * Maps [NetworkListingPrice] into its mirrored domain model [Price]
     *
     * @param origin Defines the [NetworkListingPrice] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkListingPrice?): Price {
        // A missing price maps to a regular price of zero rather than failing, so listings without
        // pricing still render.
        origin ?: return RegularPrice(0f)
        val wasPriceMin = origin.was?.min
        val wasPriceMax = origin.was?.max
        val nowPriceMin = origin.now?.min
        val nowPriceMax = origin.now?.max
        return when {
            // With no now range the now price resolves to zero, since resolveNowPrice reads only
            // the now min and max.
            origin.now == null -> RegularPrice(price = resolveNowPrice(origin))
            // Checked before the plain range so a valid now range that differs from a complete was
            // range becomes a special range; for example now 10 to 20 against was 15 to 25 keeps
            // both ranges.
            hasChangedRange(nowPriceMin, nowPriceMax, wasPriceMin, wasPriceMax) -> {
                SpecialRangePrice(
                    nowPriceRange = PriceRange(nowPriceMin!!, nowPriceMax!!),
                    wasPriceRange = PriceRange(wasPriceMin!!, wasPriceMax!!)
                )
            }

            // Reached when the now range is valid but the was range is missing or equal, so no
            // change is shown; a range needs min strictly below max, so 10 to 10 falls through to
            // the single price cases.
            hasValidRange(nowPriceMin, nowPriceMax) -> {
                RegularRangePrice(
                    PriceRange(nowPriceMin!!, nowPriceMax!!)
                )
            }

            // The was min is compared with the now min, and if it differs it becomes the special
            // price while the resolved now price is the regular one; for example was min 30
            // against now min 20 gives regular 20 and special 30.
            isPriceChanged(wasPriceMin, origin.now) -> {
                SpecialPrice(
                    now = resolveNowPrice(origin),
                    was = wasPriceMin!!
                )
            }

            // Reached only when the was min is missing or equal to the now min, so a differing was
            // max is tried as the special price next.
            isPriceChanged(wasPriceMax, origin.now) -> {
                SpecialPrice(
                    now = resolveNowPrice(origin),
                    was = wasPriceMax!!
                )
            }

            else -> {
                // Every value here either equals the now min or is missing, so a single regular
                // price is kept.
                RegularPrice(
                    price = resolveNowPrice(origin)
                )
            }
        }
    }
}
