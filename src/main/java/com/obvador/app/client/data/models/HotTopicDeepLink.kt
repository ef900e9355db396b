/*
 * Holds one required deep-link content object, parsed by a generated Moshi adapter.
 */
package com.obvador.app.client.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HotTopicDeepLink(
    val content: HotTopicDeepLinkContent,
)
