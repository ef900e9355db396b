package com.obvador.platform.component.links.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The type of composition of a web URL.
 *
 * @property url The url to be resolved.
 * @property customData A Map of String,Any containing the custom data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebUrl(
    val url: String,
    val customData: Map<String, Any>?
)
