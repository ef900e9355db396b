/*
 * Update payload with the same two required strings as the create data.
 */
package com.obvador.app.client.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkUpdateAccountEpsilonData(
    val profileId: String,
    val cardNumber: String,
)
