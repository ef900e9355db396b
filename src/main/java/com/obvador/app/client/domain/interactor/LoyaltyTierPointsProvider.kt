/*
 * Reads a loyalty tier's rate from a single configuration string of ';'-separated "prefix:value"
 * entries.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.client.data.repository.settings.CloudConfigStorage

class LoyaltyTierPointsProvider(private val cloudConfigStorage: CloudConfigStorage) {

    fun getTierRate(tier: LoyaltyTier?): Float {
        // MID and VIP use their own prefixes. Null and every other tier use "base:". For the
        // string "base:1; mid:1.5" and tier MID, the entry " mid:1.5" is trimmed to "mid:1.5",
        // which gives 1.5. If no entry matches, the result is 0f.
        val prefix = when (tier) {
            LoyaltyTier.MID -> "mid:"
            LoyaltyTier.VIP -> "vip:"
            else -> "base:"
        }
        // Tier rates are stored as ';'-separated "prefix:value" entries
        return cloudConfigStorage.getTierRates()
            .split(';')
            .find { it.contains(prefix) }
            ?.trim()?.removePrefix(prefix)
            ?.trim()
            ?.toFloat()
            ?: 0f

    }

}
