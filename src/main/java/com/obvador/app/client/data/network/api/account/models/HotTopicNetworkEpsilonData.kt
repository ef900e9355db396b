package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonClass

/**
 * Data of Epsilon payload
 */
@JsonClass(generateAdapter = true)
data class HotTopicNetworkEpsilonData(
    val profileId: String,
    val cardNumber: String
)
