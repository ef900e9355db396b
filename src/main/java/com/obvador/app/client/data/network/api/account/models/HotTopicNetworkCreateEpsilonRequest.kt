package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonClass

/**
 * Requests of Create payload
 */
@JsonClass(generateAdapter = true)
data class HotTopicNetworkCreateEpsilonRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    val birthDate: String? = null,
    val addresses: List<NetworkEpsilonAddress>
)
