/*
 * Contract for getting loyalty data; the result may be null.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicLoyaltyData

interface LoyaltyDataProvider {

  fun getLoyaltyData(): HotTopicLoyaltyData?
}
