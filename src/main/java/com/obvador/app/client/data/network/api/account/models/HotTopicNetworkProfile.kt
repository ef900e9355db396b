/*
 * Maps a JSON user profile onto NetworkProfile, adding a birthday and a nested customData block
 * that carries loyalty details: card, points, tier, cash and rewards. Each class carries Moshi's
 * generated-adapter annotation, and the renamed fields carry both Moshi and Gson names. Every
 * property is nullable, so absent keys become null.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkProfile(
    val birthday: String?,
    val customData: CustomData?
) : NetworkProfile() {

    @JsonClass(generateAdapter = true)
    data class CustomData(
        val epsilonProfile: HotTopicNetworkEpsilonProfile?,
        val customerTrackingId: String?,
        val customerNo: String?
    )

    /**
     * tierThreshold is read from the "tierUpperLimit" key. It needs both the Json and
     * SerializedName annotations because Moshi and Gson each read only their own.
     */
    @JsonClass(generateAdapter = true)
    data class HotTopicNetworkEpsilonProfile(
        val cardNumber: String?,
        val profilePoints: ProfilePoints?,
        val profileId: String?,
        val tierCode: String?,
        val tierName: String?,
        @Json(name = "tierUpperLimit") @SerializedName("tierUpperLimit") val tierThreshold: Int?,
        val memberUntil: String?,
        val memberSince: String?,
        val nextTier: String?,
        val amountForNextTier: Float?,
        val tierProgress: Float?,
        val tierCustomDetailsUnavailable: Boolean?,
        val profileHotCash: ProfileHotCash?,
        val rewardInformation: RewardInformation?,
        val profileRewards: ProfileRewards?
    )

    /**
     * A single entry shape used by the points, hot-cash and rewards histories.
     */
    @JsonClass(generateAdapter = true)
    data class PointsHistoryItem(
        val date: String?,
        val title: String?,
        val points: Int?,
        val status: String?
    )

    @JsonClass(generateAdapter = true)
    data class ProfileHotCash(
        val hotCashAmount: Int?,
        val hotCashAmountNextPeriod: Int?,
        val hotCashPeriodStart: String?,
        val hotCashPeriodEnd: String?,
        val hotCashHistory: List<PointsHistoryItem>?
    )

    /**
     * pointsAvailable and pointsEarned arrive as strings, unlike the Int amounts in the hot-cash
     * and rewards classes. The list is filled from the "pointsHistory" key.
     */
    @JsonClass(generateAdapter = true)
    data class ProfilePoints(
        val pointsAvailable: String?,
        val pointsEarned: String?,
        @Json(name = "pointsHistory") @SerializedName("pointsHistory") val pointsHistoryItems: List<PointsHistoryItem>?
    )

    @JsonClass(generateAdapter = true)
    data class ProfileRewards(
        val rewardsAmount: Int?,
        val rewardsHistory: List<PointsHistoryItem>?
    )

    @JsonClass(generateAdapter = true)
    data class RewardInformation(
        val campaignId: String?,
        val isActivated: Boolean?,
        val isActivationRequired: Boolean?
    )
}
