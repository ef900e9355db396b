/*
 * Converts a network account profile into the domain Profile. map passes the account fields
 * through unchanged and converts cookies through the CookieMapper. It also parses the birthday and
 * builds loyalty data only when customData and its epsilonProfile are both present. The loyalty
 * part fills a missing number with zero, a missing flag with false and a missing date with the
 * current time. Its three history lists all go through the same item mapper. One DateParser serves
 * both paths but with two different patterns: the birthday pattern has seven fractional-second
 * digits and the loyalty pattern has none.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.account.models.HotTopicNetworkProfile
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.client.domain.models.HotTopicLoyaltyData
import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPointsHistoryItem
import com.obvador.app.platform.data.network.mapper.CookieMapper
import com.obvador.app.platform.domain.account.models.Profile
import java.util.Date
import kotlin.random.Random

class AccountProfileMapper(
    private val networkToDomainCookieMapper: CookieMapper,
    private val networkToDomainDateMapper: DateParser
) {

    private companion object

    /**
     * A null history list maps to an empty list. Each item gets a random id from Random.nextLong(),
     * so ids change on every mapping and may collide.
     */
    private fun mapPointsHistory(pointsHistoryItems: List<HotTopicNetworkProfile.PointsHistoryItem>?): List<LoyaltyPointsHistoryItem> =
        pointsHistoryItems?.map {
            LoyaltyPointsHistoryItem(
                Random.nextLong(),
                it.date.orEmpty(),
                it.title.orEmpty(),
                it.points,
                it.status
            )
        }.orEmpty()

    /**
     * pointsAvailable uses toIntOrNull, so a missing or non-numeric string such as "12a" becomes
     * 0. A missing date string becomes Date(), the moment of mapping, so such dates differ between
     * calls. nextTier keeps the raw fromCode result and can be null, unlike loyaltyTier, which
     * goes through mapTier.
     */
    @Suppress("MagicNumber")
    private fun mapEpsilonProfile(
        epsilonProfile: HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile,
        customerNo: String?,
    ): HotTopicLoyaltyData = HotTopicLoyaltyData(
        cardNumber = epsilonProfile.cardNumber.orEmpty(),
        pointsAvailable = epsilonProfile.profilePoints?.pointsAvailable?.toIntOrNull() ?: .0.toInt(),
        profileId = epsilonProfile.profileId.orEmpty(),
        rewardAmount = epsilonProfile.profileRewards?.rewardsAmount ?: .0.toInt(),
        loyaltyTier = mapTier(epsilonProfile.tierCode),
        memberUntil = epsilonProfile.memberUntil
            ?.let { networkToDomainDateMapper.parseDate("yyyy-MM-dd'T'HH:mm:ss", it) } ?: Date(),
        memberSince = epsilonProfile.memberSince
            ?.let { networkToDomainDateMapper.parseDate("yyyy-MM-dd'T'HH:mm:ss", it) } ?: Date(),
        nextTier = LoyaltyTier.fromCode(epsilonProfile.nextTier),
        amountForNextTier = epsilonProfile.amountForNextTier ?: 0.toFloat(),
        tierProgress = computeTierProgress(epsilonProfile.tierProgress, epsilonProfile.tierThreshold),
        pointsHistoryItems = mapPointsHistory(epsilonProfile.profilePoints?.pointsHistoryItems),
        rewardsHistoryItems = mapPointsHistory(epsilonProfile.profileRewards?.rewardsHistory),
        hotCashHistoryItems = mapPointsHistory(epsilonProfile.profileHotCash?.hotCashHistory),
        tierCustomDetailsUnavailable = epsilonProfile.tierCustomDetailsUnavailable ?: false,
        hotCashAmount = epsilonProfile.profileHotCash?.hotCashAmount ?: 0,
        isActivated = epsilonProfile.rewardInformation?.isActivated ?: false,
        isActivationRequired = epsilonProfile.rewardInformation?.isActivationRequired ?: false,
        campaignId = epsilonProfile.rewardInformation?.campaignId.orEmpty(),
        customerId = customerNo.orEmpty(),
        hotCashAmountNextPeriod = epsilonProfile.profileHotCash?.hotCashAmountNextPeriod ?: 0,
        hotCashPeriodStart = epsilonProfile.profileHotCash?.hotCashPeriodStart
            ?.let { networkToDomainDateMapper.parseDate("yyyy-MM-dd'T'HH:mm:ss", it) } ?: Date(),
        hotCashPeriodEnd = epsilonProfile.profileHotCash?.hotCashPeriodEnd
            ?.let { networkToDomainDateMapper.parseDate("yyyy-MM-dd'T'HH:mm:ss", it) } ?: Date(),
    )

    /**
     * An unknown or null code falls back to BASE, so the current tier is never null.
     */
    private fun mapTier(tierCode: String?): LoyaltyTier = LoyaltyTier.fromCode(tierCode) ?: LoyaltyTier.BASE

    /**
     * Returns progress as a whole percentage of the threshold, truncated toward zero. A missing or
     * zero threshold returns 0 before any division, and missing progress counts as 0. Example:
     * progress 37.5 with threshold 50 gives 37.5 / 50 * 100 = 75, and progress 33 with threshold
     * 40 gives about 82.5, stored as 82. The result is not capped, so progress above the threshold
     * gives more than 100.
     */
    @Suppress("MagicNumber")
    private fun computeTierProgress(tierProgress: Float?, tierThreshold: Int?): Int {
        val threshold = tierThreshold ?: 0
        if (threshold == 0) return 0
        return ((tierProgress ?: 0.00f) / threshold * 100).toInt()
    }

    /**
     * dateFormat applies only to the birthday. A null birthday leaves dateOfBirth null instead of
     * defaulting to the current time as the loyalty dates do.
     */
    fun map(networkProfile: HotTopicNetworkProfile): Profile {
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"

        return Profile.create(
            networkProfile.firstName,
            networkProfile.lastName,
            networkProfile.email,
            networkProfile.username,
            networkProfile.phone,
            networkProfile.encryptedPassword,
            networkProfile.accessToken,
            networkProfile.refreshToken,
            networkProfile.loyaltyCardNumber,
            networkProfile.expressCheckout,
            networkProfile.isPromotion,
            networkProfile.storeId,
            networkProfile.employeeId,
            networkProfile.isBagMerged,
            networkProfile.isBagMergedMessage,
            networkToDomainCookieMapper.toDomainCookies(networkProfile.cookies),
            custom = HotTopicCustomProfile(
                dateOfBirth = networkProfile.birthday
                    ?.let { networkToDomainDateMapper.parseDate(dateFormat, it) },
                loyaltyData = if (networkProfile.customData != null && networkProfile.customData.epsilonProfile != null) {
                    // The null checks in the condition let customData and epsilonProfile be passed
                    // here without further null handling.
                    mapEpsilonProfile(
                        networkProfile.customData.epsilonProfile,
                        networkProfile.customData.customerNo,
                    )
                } else {
                    null
                },
                customerTrackingId = networkProfile.customData?.customerTrackingId
            )
        )
    }
}
