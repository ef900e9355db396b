/*
 * Holds a price as current and previous Float amounts plus a currency code, any of which may be
 * null.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkCartPrice(
    val now: Float?,
    val was: Float?,
    val currencyCode: String?
)
