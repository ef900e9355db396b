package com.obvador.platform.component.links.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The deep link data.
 *
 * @property deepLink The deep link URI.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkDeepLink(
    @SerializedName("android")
    @Json(name = "android")
    val deepLink: String?
)
