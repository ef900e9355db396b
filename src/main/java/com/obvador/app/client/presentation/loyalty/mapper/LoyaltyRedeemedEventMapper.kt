/*
 * Implements Mapper by keeping only redeemed How to Earn items and reducing each one to its type
 * code, event code and redeemed flag.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnRedeemedEvent
import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper for redeemed event
 */
class LoyaltyRedeemedEventMapper : Mapper<List<LoyaltyHowToEarnRedeemedEvent>?, List<LoyaltyHowToEarnItem>?> {
    override fun map(origin: List<LoyaltyHowToEarnItem>?): List<LoyaltyHowToEarnRedeemedEvent>? = mapRedeemedEvents(origin)

    /**
     * A null input yields null. The destructuring is positional, so reordering
     * LoyaltyHowToEarnItem's constructor parameters would change which fields are read. Every
     * returned event has isRedeemed true because of the filter.
     */
    private fun mapRedeemedEvents(origin: List<LoyaltyHowToEarnItem>?): List<LoyaltyHowToEarnRedeemedEvent>? =
        origin?.filter { it.isRedeemed }?.map { (_, _, _, _, _, _, eventTypeCode, eventCode, _, isRedeemed) ->
            LoyaltyHowToEarnRedeemedEvent(eventTypeCode, eventCode, isRedeemed)
        }
}
