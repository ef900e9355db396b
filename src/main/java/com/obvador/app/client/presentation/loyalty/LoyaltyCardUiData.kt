/*
 * Holds everything the loyalty details screen shows for one card. LoyaltyCardUiMapper builds it in
 * the view model, which then copies selected fields into their own LiveData streams.
 */
package com.obvador.app.client.presentation.loyalty

import android.text.Spanned
import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPoints
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem

/**
 * nextTier is null at the highest tier, and the view model then shows 100 instead of tierProgress.
 * Each of the three history lists sets its own empty flag.
 */
data class LoyaltyCardUiData(
    val cardNumber: String,
    val pointsAvailable: Int,
    val profileId: String,
    val rewardAmount: Float,
    val loyaltyTier: LoyaltyTier,
    val tierName: String,
    val icon: Int,
    val memberUntil: Spanned,
    val memberSince: String,
    val nextTier: String?,
    val amountForNextTier: Float,
    val tierProgress: Int,
    val progressColor: Int,
    val pointsHistoryItems: List<LoyaltyPointsHistoryItem>,
    val rewardsHistoryItems: List<LoyaltyPointsHistoryItem>,
    val hotCashHistoryItems: List<LoyaltyPointsHistoryItem>,
    val earningRatePoints: LoyaltyPoints,
    val detailsImageUrl: String?,
    val tierCustomDetailsUnavailable: Boolean,
    val hotCashAmount: Float,
    val hotCashPeriodStart: String,
    val hotCashPeriodEnd: String,
    val hotCashAmountNextPeriod: Float
)
