package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonClass

/** How to earn payload model.*/
@JsonClass(generateAdapter = true)
data class NetworkLoyaltyHowToEarnPayload(
	val event: NetworkLoyaltyHowToEarnEvent,
	val previouslyRedeemed: List<NetworkLoyaltyHowToEarnRedeemedEvent>
)
