/*
 * A promotion linked to a promo code; every field is nullable, and the JSON key callout_msg fills
 * message.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedPromotion(
    val id: String?,
    val name: String?,
    val details: String?,
    @Json(name = "callout_msg")
    val message: String?
)
