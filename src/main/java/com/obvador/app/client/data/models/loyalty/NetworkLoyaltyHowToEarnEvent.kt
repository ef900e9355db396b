/*
 * Carries the five required string fields of a how-to-earn loyalty event; none may be null.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLoyaltyHowToEarnEvent(
    val accountNumber: String,
    val email: String,
    val eventTypeCode: String,
    val eventCode: String,
    val eventData: String
)
