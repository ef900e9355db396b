/*
 * One listing from the search response: the JSON key id lands in listingId, while productId, name
 * and customData keep their property names, and all four are nullable.
 */
package com.obvador.platform.component.barcode.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkProductDetailIds(

    @SerializedName("id")
    @Json(name = "id")
    val listingId: String?,

    val productId: String?,

    val name: String?,

    val customData: Map<String, Any>?

)
