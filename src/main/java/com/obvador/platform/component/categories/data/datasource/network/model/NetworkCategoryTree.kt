/*
 * Holds the root of a category tree from the network: a banner image, nullable top-level
 * categories and free-form extra data.
 */
package com.obvador.platform.component.categories.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkCategoryTree(
    val bannerImageUrl: String?,
    val categories: List<NetworkCategory>?,
    val customData: Map<String, Any>?
)
