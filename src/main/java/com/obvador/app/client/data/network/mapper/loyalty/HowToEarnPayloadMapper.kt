/*
 * Builds the network payload that reports a how-to-earn event, starting from its presentation
 * model. The account number, email, event codes and event data are copied into a nested event
 * object. The list of previously redeemed events is converted to network form by the injected list
 * mapper, which is the only step that does more than copy.
 */
package com.obvador.app.client.data.network.mapper.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnEvent
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnPayload
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnRedeemedEvent
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnPayload
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnRedeemedEvent
import com.obvador.app.platform.mapper.SafeListMapperImpl

class HowToEarnPayloadMapper(
    private val redeemedEventsListMapper: SafeListMapperImpl<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent>,
) {

    /**
     * Values are copied exactly as given, so whatever the presentation payload holds in these
     * fields is what the request sends.
     */
    fun toPayload(loyaltyHowToEarnPayload: LoyaltyHowToEarnPayload): NetworkLoyaltyHowToEarnPayload =
        NetworkLoyaltyHowToEarnPayload(
            event = NetworkLoyaltyHowToEarnEvent(
                accountNumber = loyaltyHowToEarnPayload.accountNumber,
                email = loyaltyHowToEarnPayload.email,
                eventTypeCode = loyaltyHowToEarnPayload.eventTypeCode,
                eventCode = loyaltyHowToEarnPayload.eventCode,
                eventData = loyaltyHowToEarnPayload.eventData,
            ),
            previouslyRedeemed = redeemedEventsListMapper.map(loyaltyHowToEarnPayload.redeemedEvents),
        )
}
