/*
 * Holds one category node as read from the network; every field is nullable and child categories
 * nest this same type to any depth.
 */
package com.obvador.platform.component.categories.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkCategory(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val deepLink: String?,
    val categories: List<NetworkCategory>?,
    val customData: Map<String, Any>?
)
