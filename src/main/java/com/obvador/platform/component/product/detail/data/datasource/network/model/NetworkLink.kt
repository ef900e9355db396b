package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
* Network model for a link shown in product detail.
*
* @property title [String] title.
* @property content [String] content.
* @property url [String] web link.
*/
@Keep
@JsonClass(generateAdapter = true)
data class NetworkLink(
   val title: String?,
   val content: String?,
   val url: String?
)
