/*
 * Sets each promo code's amount to the sum of the prices of every order-level and item-level
 * adjustment carrying the same code. The codes are changed in place and the same list is returned.
 */
package com.obvador.app.client.view.mapper

import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.domain.models.PriceAdjustment

class PromoCodeAdjuster {
    fun applyPromoCodeAdjustments(
        promoCodes: List<HotTopicPromoCode>,
        orderPriceAdjustments: List<PriceAdjustment>,
        itemPriceAdjustments: List<PriceAdjustment>
    ): List<HotTopicPromoCode> {
        for (promoCode in promoCodes) {
            val adjustments = orderPriceAdjustments.filter { adjustment ->
                adjustment.code == promoCode.code
            }.plus(itemPriceAdjustments.filter { adjustment ->
                adjustment.code == promoCode.code
            })

            var adjustmentAmount = 0.0
            adjustments.forEach { adjustment ->
                adjustmentAmount += adjustment.price ?: 0.0
            }
            // Overwrites any earlier amount; matching prices 5.0, null and 2.5 give 7.5, a null
            // counting as zero, and a code with no match gets 0.0.
            promoCode.amount = adjustmentAmount
        }
        return promoCodes

    }
}
