/*
 * Reduces a Price to one float for display: the lower bound for regular or special ranges,
 * otherwise the amount to pay.
 */
package com.obvador.app.client.view.price

import com.obvador.app.platform.domain.models.Price

class PriceFormatter {

    fun formatPrice(pricing: Price): Float? {
        return when {
            pricing is Price.RangePrice.RegularRangePrice -> {
                pricing.priceRange.minimum
            }
            pricing is Price.RangePrice.SpecialRangePrice -> {
                // Special ranges use the minimum of the current price range.
                pricing.nowPriceRange.minimum
            }
            else -> {
                pricing.priceToPay
            }
        }
    }
}
