/*
 * Pairs a nullable landing with a nullable streaming part, without NetworkLiveSelling's giveaway
 * flag.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRecording(
    val landing: NetworkLanding?,
    val streaming: NetworkStreaming?
)
