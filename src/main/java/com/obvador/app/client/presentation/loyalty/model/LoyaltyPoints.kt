/*
 * Wraps a Float point value. pluralIndex is 1 only when the value is exactly 1f and 2 otherwise,
 * so 0f or 1.5f both give 2.
 */
package com.obvador.app.client.presentation.loyalty.model

data class LoyaltyPoints(val value: Float) {
    val pluralIndex: Int
        get() = if (value == 1f) 1 else 2
}
