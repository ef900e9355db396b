/*
 * A subtotal and discount pair; either may be absent, so both are nullable.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceSummary(
    val subTotal: Float?,
    val discount: Float?
)
