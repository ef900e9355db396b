/*
 * Turns network how-to-earn entries into presentation items, one item per entry in the same order.
 * Text fields missing from the response become empty strings, and a missing redeemed flag becomes
 * false. Frequency and event data are passed through with no fallback.
 */
package com.obvador.app.client.data.network.mapper.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem

class HowToEarnItemsMapper {

    /**
     * Each item id is its position in the list, not a value from the response. Three entries get
     * ids 0, 1 and 2, so ids are unique only within one mapped list.
     */
    fun mapItems(origin: List<NetworkLoyaltyHowToEarnItem>): List<LoyaltyHowToEarnItem> =
        origin.mapIndexed { index, networkLoyaltyHowToEarnResponse ->
            LoyaltyHowToEarnItem(
                itemId = index.toLong(),
                imageUrl = networkLoyaltyHowToEarnResponse.iconUrl.orEmpty(),
                eventName = networkLoyaltyHowToEarnResponse.eventName.orEmpty(),
                points = networkLoyaltyHowToEarnResponse.points.orEmpty(),
                frequencyRestriction = networkLoyaltyHowToEarnResponse.frequency,
                deepLink = networkLoyaltyHowToEarnResponse.deepLink.orEmpty(),
                eventTypeCode = networkLoyaltyHowToEarnResponse.eventTypeCode.orEmpty(),
                eventCode = networkLoyaltyHowToEarnResponse.eventCode.orEmpty(),
                eventData = networkLoyaltyHowToEarnResponse.eventData,
                isRedeemed = networkLoyaltyHowToEarnResponse.isRedeemed ?: false,
            )
        }
}
