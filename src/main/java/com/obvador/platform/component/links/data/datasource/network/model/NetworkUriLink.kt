package com.obvador.platform.component.links.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The matched URI data with the custom data added.
 *
 * @property deepLinks The deep links data.
 * @property customData A Map of String,Any containing the custom data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkUriLink(
    val deepLinks: NetworkDeepLink?,
    val customData: Map<String, Any>?
)
