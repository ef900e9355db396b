package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonClass

/**
 * Requests of Update payload
 */
@JsonClass(generateAdapter = true)
data class HotTopicNetworkUpdateEpsilonRequest(
    val addresses: List<NetworkEpsilonAddress>?
)
