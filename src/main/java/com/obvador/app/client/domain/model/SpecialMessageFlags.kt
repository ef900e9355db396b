package com.obvador.app.client.domain.model

/**
 * Flags that control which special messages apply.
 */
data class SpecialMessageFlags(
	val isDropship: Boolean = false,
	val dropShipSurcharge: Float = 0f,
	val isHazmat: Boolean = false,
	val containsLead: Boolean = false,
	val isClearance: Boolean = false,
	val isNotHotCash: Boolean = false,
	val isNotPromoHotCash: Boolean = false,
	val isPromoNotCombinable: Boolean = false,
	val isPreOrder: Boolean = false,
	val isAdditionalShippingCharges: Boolean = false,
)
