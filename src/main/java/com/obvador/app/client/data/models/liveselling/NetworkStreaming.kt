/*
 * Holds the streaming part of a recording; both fields may be null.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkStreaming(
    val embeddedBody: String?,
    val productIds: List<String>?
)
