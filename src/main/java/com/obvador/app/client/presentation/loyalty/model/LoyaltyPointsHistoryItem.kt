/*
 * Holds one points history entry, with its date as a String and nullable points and status.
 */
package com.obvador.app.client.presentation.loyalty.model

data class LoyaltyPointsHistoryItem(
    val id: Long,
    val date: String,
    val title: String,
    val points: Int?,
    val status: String?
)
