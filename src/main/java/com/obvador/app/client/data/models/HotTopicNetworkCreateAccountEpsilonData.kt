/*
 * Account-creation data with two required strings, profileId and cardNumber.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkCreateAccountEpsilonData(
    val profileId: String,
    val cardNumber: String,
)
