/*
 * Combines a nullable landing, a nullable streaming part and a nullable giveaway flag.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLiveSelling(
    val landing: NetworkLanding?,
    val streaming: NetworkStreaming?,
    val isGiveaway: Boolean?
)
