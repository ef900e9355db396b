/*
 * Holds the four Tealium settings read from JSON, with a Moshi-generated adapter.
 */
package com.obvador.app.client.tealium

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TealiumConfiguration(
    val account: String,
    val profile: String,
    val environment: String,
    val instance: String,
)
