/*
 * Maps each LoyaltyTier to its drawable resource through an exhaustive when, so a new tier must be
 * added here.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import com.boxlunch.android.R
import com.obvador.app.client.domain.models.LoyaltyTier

class LoyaltyTierIconMapper {

    fun toIconResource(tier: LoyaltyTier): Int = when(tier) {
        LoyaltyTier.BASE -> R.drawable.ic_base
        LoyaltyTier.MID -> R.drawable.ic_mid
        LoyaltyTier.VIP -> R.drawable.ic_vip
    }
}
