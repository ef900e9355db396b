/*
 * Holds one snapshot of a loyalty member's card, points, tier, cash balances and dates, together
 * with three separate history lists.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem
import java.io.Serializable
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming the class; because it is Serializable, each
 * history item in its lists must also be serializable for the whole object to serialize.
 */
@Keep
data class HotTopicLoyaltyData(
    val cardNumber: String,
    val pointsAvailable: Int,
    val profileId: String,
    val rewardAmount: Int,
    val loyaltyTier: LoyaltyTier,
    val memberUntil: Date,
    val memberSince: Date,
    val nextTier: LoyaltyTier?,
    val amountForNextTier: Float,
    val tierProgress: Int,
    val pointsHistoryItems: List<LoyaltyPointsHistoryItem>,
    val rewardsHistoryItems: List<LoyaltyPointsHistoryItem>,
    val hotCashHistoryItems: List<LoyaltyPointsHistoryItem>,
    val tierCustomDetailsUnavailable: Boolean,
    val hotCashAmount: Int,
    val isActivated: Boolean,
    val isActivationRequired: Boolean,
    val campaignId: String,
    val customerId: String,
    val hotCashAmountNextPeriod: Int,
    val hotCashPeriodStart: Date,
    val hotCashPeriodEnd: Date,
) : Serializable
