package com.obvador.app.client.domain.models

import com.obvador.app.platform.domain.account.models.Profile
import java.util.Date

/**
 * Parse Profile from custom attribute into dateOfBirth
 */
val Profile.dateOfBirth: Date?
    get() = (this.custom as? HotTopicCustomProfile)?.dateOfBirth

/**
 * Parse Profile from custom attribute into loyalty data
 */
val Profile.loyaltyData: HotTopicLoyaltyData?
    get() = (this.custom as? HotTopicCustomProfile)?.loyaltyData
