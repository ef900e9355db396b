package com.obvador.app.client.data.models.loyalty

/** LoyaltyHowToEarnItemClickData model.*/
data class LoyaltyHowToEarnItemClickData(
		val deepLink: String,
		val eventId: Long,
		val eventTypeCode: String,
		val eventCode: String,
		val eventData: String?
)
