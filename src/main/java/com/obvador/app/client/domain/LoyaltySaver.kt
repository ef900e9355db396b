/*
 * Contract for storing loyalty data; LogoutUseCase passes null on logout.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicLoyaltyData

interface LoyaltySaver {

  fun saveLoyaltyData(hotTopicLoyaltyData: HotTopicLoyaltyData?)
}
