/*
 * Extra cart data read through Moshi, with every field nullable; the vouchers and
 * orderPriceAdjustments keys map to renamed properties.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicCartCustomData(
	val priceSummary: PriceSummary?,
	val hasDeliveryStatusChange: Boolean?,
	@Json(name = "vouchers")
	val promoCodes: List<HotTopicPromoCode>?,
	@Json(name = "orderPriceAdjustments")
	val priceAdjustments: List<PriceAdjustment>?,
	val errorMessage: String?,
	val displayPrompt: String?,
)
