/*
 * Holds four nullable stock values parsed from JSON by NetworkStockJsonAdapter, with null for any
 * key missing from the payload.
 */
package com.obvador.app.platform.data.network.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Suppress("ConstructorParameterNaming")
data class NetworkStock(
    val available: Boolean?,
    val lowOnStock: Boolean?,
    val maxOrderableQuantity: Int?,
    val quantity: Int?,
)
