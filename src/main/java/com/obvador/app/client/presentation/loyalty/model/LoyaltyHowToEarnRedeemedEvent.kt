package com.obvador.app.client.presentation.loyalty.model

/**
 * Loyalty How to Earn redeemed event
 *
 * @param eventTypeCode Event type code
 * @param eventCode Event code
 * @param isRedeemed Is redeemed
 */
data class LoyaltyHowToEarnRedeemedEvent(
    val eventTypeCode: String,
    val eventCode: String,
    val isRedeemed: Boolean
)
