package com.obvador.app.client.presentation.loyalty.model

/**
 * Data Object that contains the data of each loyalty "How to Earn" item.
 */
data class LoyaltyHowToEarnItem(
    val itemId: Long,
    val imageUrl: String,
    val eventName: String,
    val points: String,
    val frequencyRestriction: String?,
    val deepLink: String,
    val eventTypeCode: String,
    val eventCode: String,
    val eventData: String?,
    val isRedeemed: Boolean
) {
    /**
     * Empty companion lets extension functions be declared on LoyaltyHowToEarnItem.Companion.
     */
    companion object
}
