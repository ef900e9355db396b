/*
 * Names the three loyalty history kinds: points, rewards and hot cash.
 */
package com.obvador.app.client.presentation.loyalty.model

enum class LoyaltyHistoryType {
    POINTS,
    REWARDS,
    HOT_CASH
}
