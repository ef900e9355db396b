package com.obvador.app.client.presentation.loyalty.model

/**
 * Loyalty How to Earn payload
 *
 * @param accountNumber Account number
 * @param email Email
 * @param eventTypeCode Event type code
 * @param eventCode Event code
 * @param eventData Event data
 * @param redeemedEvents List of redeemed events
 */
data class LoyaltyHowToEarnPayload(
    val accountNumber: String,
    val email: String,
    val eventTypeCode: String,
    val eventCode: String,
    val eventData: String,
    val redeemedEvents: List<LoyaltyHowToEarnRedeemedEvent>?
)
