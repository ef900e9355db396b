/*
 * Turns one presentation redeemed event back into its network form by copying the event type code,
 * event code and redeemed flag. The Mapper type arguments are written output first, then input.
 */
package com.obvador.app.client.data.network.mapper.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnRedeemedEvent
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnRedeemedEvent
import com.obvador.app.platform.mapper.Mapper

class HowToEarnRedeemedEventMapper :
    Mapper<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent> {

    override fun map(origin: LoyaltyHowToEarnRedeemedEvent): NetworkLoyaltyHowToEarnRedeemedEvent =
        NetworkLoyaltyHowToEarnRedeemedEvent(
            eventTypeCode = origin.eventTypeCode,
            eventCode = origin.eventCode,
            isRedeemed = origin.isRedeemed,
        )
}
