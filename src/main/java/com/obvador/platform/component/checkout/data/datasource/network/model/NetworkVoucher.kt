/*
 * Voucher model read from JSON, where every property is nullable so each key may be missing or
 * null.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkVoucher(
    val id: String?,
    val code: String?,
    val promotions: List<NetworkPromotion>?,
    val customData: Map<String, Any>?
)
