/*
 * Holds a link's title, content and url as read from JSON, each null when absent.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkLink(
    val title: String?,
    val content: String?,
    val url: String?
)
