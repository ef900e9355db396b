/*
 * Describes one loyalty earning option with every field nullable. Because it is a plain class
 * rather than a data class, instances compare by identity.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkLoyaltyHowToEarnItem(
    val iconUrl: String?,
    val eventName: String?,
    val points: String?,
    val frequency: String?,
    val deepLink: String?,
    val eventTypeCode: String?,
    val eventCode: String?,
    val eventData: String?,
    val isRedeemed: Boolean?
)
