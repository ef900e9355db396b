/*
 * Groups three nullable strings, imageUrl, title and description, that JSON may omit.
 */
package com.obvador.app.client.data.models.liveselling

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLanding(
    val imageUrl: String?,
    val title: String?,
    val description: String?
)
