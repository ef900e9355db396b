/*
 * Pairs a nullable NetworkLiveSelling with a nullable list of NetworkRecording entries.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLiveSellingResponse(
    val liveSelling: NetworkLiveSelling?,
    val recordings: List<NetworkRecording>?
)
