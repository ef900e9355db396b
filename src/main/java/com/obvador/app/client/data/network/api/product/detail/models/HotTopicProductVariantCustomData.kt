/*
 * Holds one product variant's eligibility flags, shipping details and presale or backorder status,
 * and derives isPreOrder from them unless a value is passed in.
 */
package com.obvador.app.client.data.network.api.product.detail.models

/**
 * isPreOrder defaults to true only for presale or backorder variants whose expected output is
 * DATE_RANGE. For example, isBackorder=true with IN_STOCK gives false.
 */
data class HotTopicProductVariantCustomData(
    val isBopisEligible: Boolean,
    val isPreSale: Boolean,
    val isBackorder: Boolean,
    val isDropship: Boolean,
    val isHazmat: Boolean,
    val containsLead: Boolean,
    val isNotHotCash: Boolean,
    val isNotPromoHotCash: Boolean,
    val isPromoNotCombinable: Boolean,
    val estimatedShippedDate: String,
    val dropShipSurcharge: Float,
    val shipmentMessages: List<String>,
    val notAvailableShipToStore: Boolean?,
    val isProductInvalid: Boolean,
    val isClearance: Boolean,
    val presaleBackorderExpectedOutput: PresaleBackorderExpectedOutput,
    val isAvailableShipToHome: Boolean,
    val isVariantLevel: Boolean,
    val isGiftCard: Boolean,
    val isDonation: Boolean,
    val isPreOrder: Boolean = (isPreSale || isBackorder) &&
        presaleBackorderExpectedOutput == PresaleBackorderExpectedOutput.DATE_RANGE
)
