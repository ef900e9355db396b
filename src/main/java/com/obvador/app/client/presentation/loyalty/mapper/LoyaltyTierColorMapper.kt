/*
 * Maps each LoyaltyTier to its color resource through an exhaustive when, so a new tier must be
 * added here before the code compiles.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import com.boxlunch.android.R
import com.obvador.app.client.domain.models.LoyaltyTier

class LoyaltyTierColorMapper {

    fun toColorResource(tier: LoyaltyTier): Int = when(tier) {
        LoyaltyTier.BASE -> R.color.loyalty_base_tier
        LoyaltyTier.MID -> R.color.loyalty_mid_tier
        LoyaltyTier.VIP -> R.color.loyalty_vip_tier
    }
}
