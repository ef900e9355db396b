package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonClass

/** Loyalty how to earn redeemed event model.*/
@JsonClass(generateAdapter = true)
data class NetworkLoyaltyHowToEarnRedeemedEvent(
	val eventTypeCode: String,
	val eventCode: String,
	val isRedeemed: Boolean
)
