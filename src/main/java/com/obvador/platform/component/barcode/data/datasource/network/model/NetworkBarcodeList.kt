/*
 * Holds the parsed search response, whose JSON key listings carries the matched listings; the list
 * is nullable so that an absent key can be represented.
 */
package com.obvador.platform.component.barcode.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkBarcodeList(

    @SerializedName("listings")
    @Json(name = "listings")
    val productDetailIdsList: List<NetworkProductDetailIds>?
)
