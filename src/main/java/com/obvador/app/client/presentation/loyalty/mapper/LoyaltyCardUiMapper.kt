/*
 * Turns domain loyalty data into LoyaltyCardUiData for display. Most fields are copied straight
 * across, reward and hot-cash amounts become Float, and dates go through DateFormatter with a
 * pattern chosen per field. The tier label, icon and color come from private LoyaltyTier
 * extensions: the label reads string resources from the context, and the icon and color defer to
 * the two injected tier mappers. The member-until text fills a tier-specific string template with
 * the label and the formatted date, then highlights the label.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.HotTopicLoyaltyData
import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.client.presentation.loyalty.LoyaltyCardUiData
import com.obvador.app.client.presentation.loyalty.highlightWord
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPoints
import com.obvador.app.client.view.mapper.DateFormatter
import java.util.Date

class LoyaltyCardUiMapper(
    private val context: Context,
    private val dateUiMapper: DateFormatter,
    private val loyaltyTierIconDrawableResourceMapper: LoyaltyTierIconMapper,
    private val loyaltyTierColorResourceMapper: LoyaltyTierColorMapper
) {

    private companion object

    /**
     * The points argument is wrapped in LoyaltyPoints so the UI can pick a plural form.
     * memberSince keeps only the year ("yyyy"), while hot-cash period dates use MM/dd/yy. nextTier
     * stays null when the origin has no next tier.
     */
    fun toLoyaltyCard(
        origin: HotTopicLoyaltyData,
        detailsImageUrl: String?,
        points: Float
    ) = LoyaltyCardUiData(
        cardNumber = origin.cardNumber,
        pointsAvailable = origin.pointsAvailable,
        profileId = origin.profileId,
        rewardAmount = origin.rewardAmount.toFloat(),
        loyaltyTier = origin.loyaltyTier,
        tierName = origin.loyaltyTier.getTierLabel(context),
        icon = origin.loyaltyTier.toIconResource(loyaltyTierIconDrawableResourceMapper),
        memberUntil = origin.loyaltyTier.formatMemberDetails(origin.memberUntil),
        memberSince = dateUiMapper.format(origin.memberSince, "yyyy"),
        nextTier = origin.nextTier?.getTierLabel(context),
        amountForNextTier = origin.amountForNextTier,
        tierProgress = origin.tierProgress,
        progressColor = origin.loyaltyTier.toColorResource(loyaltyTierColorResourceMapper),
        pointsHistoryItems = origin.pointsHistoryItems,
        rewardsHistoryItems = origin.rewardsHistoryItems,
        hotCashHistoryItems = origin.hotCashHistoryItems,
        earningRatePoints = LoyaltyPoints(points),
        detailsImageUrl = detailsImageUrl,
        tierCustomDetailsUnavailable = origin.tierCustomDetailsUnavailable,
        hotCashAmount = origin.hotCashAmount.toFloat(),
        hotCashPeriodStart = dateUiMapper.format(origin.hotCashPeriodStart, "MM/dd/yy"),
        hotCashPeriodEnd = dateUiMapper.format(origin.hotCashPeriodEnd, "MM/dd/yy"),
        hotCashAmountNextPeriod = origin.hotCashAmountNextPeriod.toFloat()
    )

    /**
     * Formats the date as MM/dd/yy and fills the member-until template. It then passes the same
     * tier label that went into the template to highlightWord, so the text and the highlighted
     * word come from one resource.
     */
    private fun LoyaltyTier.formatMemberDetails(memberUntilDate: Date) =
        formatMemberUntil(dateUiMapper.format(memberUntilDate, "MM/dd/yy")).highlightWord(getTierLabel(context))

    /**
     * BASE uses its own string resource, while MID and VIP share one. Both templates receive the
     * tier label first and the date second as format arguments, so the placeholders in each
     * resource must follow that order.
     */
    private fun LoyaltyTier.formatMemberUntil(memberUntil: String) =
        context.getString(
            if (this == LoyaltyTier.BASE) {
                R.string.loyalty_member_until_base
            } else {
                R.string.loyalty_member_until
            },
            getTierLabel(context),
            memberUntil
        )

    /**
     * The when is exhaustive over LoyaltyTier, so adding a tier stops compilation here until a
     * label resource is supplied.
     */
    private fun LoyaltyTier.getTierLabel(context: Context): String = context.getString(
        when (this) {
            LoyaltyTier.BASE -> R.string.loyalty_base_tier_label
            LoyaltyTier.MID -> R.string.loyalty_mid_tier_label
            LoyaltyTier.VIP -> R.string.loyalty_vip_tier_label
        }
    )

    /**
     * Defers to the injected LoyaltyTierIconMapper so the tier-to-drawable table lives in one
     * place.
     */
    private fun LoyaltyTier.toIconResource(loyaltyTierIconMapper: LoyaltyTierIconMapper): Int =
        loyaltyTierIconMapper.toIconResource(
            this
        )

    /**
     * Defers to the injected LoyaltyTierColorMapper in the same way as the icon lookup.
     */
    private fun LoyaltyTier.toColorResource(loyaltyTierColorMapper: LoyaltyTierColorMapper): Int =
        loyaltyTierColorMapper.toColorResource(this)

}
