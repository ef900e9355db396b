package com.obvador.app.platform.data.network.api.product.search.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network model for search prediction category
 *
 * @param id ID of the category
 * @param title Title of the category
 * @param deeplinkUrl Deeplink of the category
 * @param parent Parent category
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkSearchPredictionCategory(
        val id: String?,
        val title: String?,
        @SerializedName("deeplinkURL")
        @Json(name = "deeplinkURL") val deeplinkUrl: String?,
        val parent: NetworkSearchPredictionCategory?
)
