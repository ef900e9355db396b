package com.obvador.app.client.domain.models

import java.io.Serializable
import java.util.Date

/**
 * Custom profile model
 *
 * @param dateOfBirth customer date of birth
 * @param loyaltyData customer loyalty data
 * @param customerTrackingId customer tracking id
 */
data class HotTopicCustomProfile(
    val dateOfBirth: Date?,
    val loyaltyData: HotTopicLoyaltyData?,
    val customerTrackingId: String?
) : Serializable
