/*
 * Loyalty levels, each paired with its code string; fromCode returns null for a null or unknown
 * code.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep

@Keep
enum class LoyaltyTier(val code: String) {
    BASE("BL_BASE"),
    MID("BL_MID"),
    VIP("BL_5STAR");

    companion object {
        fun fromCode(code: String?): LoyaltyTier? {
            return values().find { it.code == code }
        }
    }
}
