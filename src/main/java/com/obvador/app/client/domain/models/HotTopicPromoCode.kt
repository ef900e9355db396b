/*
 * Describes a promo code read from JSON; Moshi generates its adapter, and missing valid, code or
 * amount properties take their declared defaults.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicPromoCode(
    @Json(name = "coupon_item_id") val couponItemId: String?,
    @Json(name = "status_code") val statusCode: StatusCode?,
    @Json(name = "valid") val isValid: Boolean = false,
    val code: String = "",
    val linkedPromotions: List<LinkedPromotion>?,
    var amount: Double = 0.0,
)
