/*
 * A coupon price adjustment; both fields are nullable, and the JSON key coupon_code fills code.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAdjustment(
    @Json(name = "coupon_code")
    val code: String?,
    val price: Double?
)
