/*
 * Sends one analytics record per live-selling event, with the headline liveSelling, the caption
 * Event47 and the given id under Evar108.
 */
package com.obvador.app.client.domain.analytics.v2.liveselling

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class LiveSellingAnalytics(private val analytics: AnalyticsRepository) {

    /**
     * This method does no check and no deduplication, so calling it twice with the same id tracks
     * two records.
     */
    fun trackLiveSellingEvent(id: String) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setHeadline(ANALYTICS_KEY_LIVE_SELLING)
            .setCaption(ANALYTICS_KEY_EVENT47)
            .putAttribute(ATTRIBUTE_VAR108, id)
            .build()
        analytics.track(record)
    }

    companion object {
        private const val PRIVACY_PROTECTED = 2
        private const val ANALYTICS_KEY_LIVE_SELLING = "liveSelling"
        private const val ANALYTICS_KEY_EVENT47 = "Event47"
        private const val ATTRIBUTE_VAR108 = "Evar108"
    }
}
