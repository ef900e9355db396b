/*
 * Sends one analytics record per loyalty event, with the headline loyalty, the caption event48_npe
 * and the caller's string under npe_data.
 */
package com.obvador.app.client.domain.analytics.v2.loyalty

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class LoyaltyAnalytics(private val analytics: AnalyticsRepository) {

    /**
     * eventData is stored as a single attribute and is not parsed in this method; each call tracks
     * exactly one record.
     */
    fun trackLoyaltyEvent(eventData: String) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setHeadline(ANALYTICS_KEY_LOYALTY)
            .setCaption(ANALYTICS_KEY_EVENT48NPE)
            .putAttribute(ATTRIBUTE_NPE_DATA, eventData)
            .build()

        analytics.track(record)
    }

    companion object {
        private const val PRIVACY_PROTECTED = 2
        private const val ANALYTICS_KEY_LOYALTY = "loyalty"
        private const val ANALYTICS_KEY_EVENT48NPE = "event48_npe"
        private const val ATTRIBUTE_NPE_DATA = "npe_data"
    }
}
