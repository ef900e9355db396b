/*
 * Holds one carousel item as read from JSON by Moshi; every field is nullable, so a missing key
 * becomes null.
 */
package com.obvador.platform.component.banner.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkCarouselItem(
    val id: String?,
    val title: String?,
    val pictureUrl: String?,
    val actionType: String?,
    val actionParameter: String?,
    val customData: Map<String, Any>?
)
