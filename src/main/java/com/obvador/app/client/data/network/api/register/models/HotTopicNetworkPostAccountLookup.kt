package com.obvador.app.client.data.network.api.register.models

import com.squareup.moshi.JsonClass

/** Model to post information for lookup.*/
@JsonClass(generateAdapter = true)
data class HotTopicNetworkPostAccountLookup(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
)
