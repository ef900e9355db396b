package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * This class represents the NetworkPrice data to be read from a json.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkPrice(
    val now: Float?,
    val was: Float?,
    val currencySymbol: String?,
    val saving: NetworkSaving?
)
