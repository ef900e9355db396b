/*
 * Reports deep-link referrals by turning a ReferralEvent, which may be null, into one analytics
 * record with a caption and two attributes, and then sending that record to the repository.
 */
package com.obvador.app.client.domain.analytics.v2.deeplink

import com.obvador.app.client.domain.models.universallinks.ReferralEvent
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class ReferralDeeplinkAnalytics(
    private val analytics: AnalyticsRepository
) : DeeplinkAnalytics {

    /**
     * No headline is set here; when the event or one of its fields is null, that attribute falls
     * back to EMPTY_STRING, so a record is still sent even for a null event.
     */
    override fun trackReferral(referralEvent: ReferralEvent?) {
        val record = ProtectedRecord.builder(PRIVACY_PROTECTED)
            .setCaption(ANALYTICS_KEY_REFERRAL)
            .putAttribute(ATTRIBUTE_REFERRAL_TYPE, referralEvent?.referralType ?: EMPTY_STRING)
            .putAttribute(ATTRIBUTE_REFERRAL_DATA, referralEvent?.referralData ?: EMPTY_STRING)
            .build()
        analytics.track(record)
    }

    companion object {
        private const val PRIVACY_PROTECTED = 2
        private const val ANALYTICS_KEY_REFERRAL = "deeplink_referral"
        private const val ATTRIBUTE_REFERRAL_TYPE = "referral_type"
        private const val ATTRIBUTE_REFERRAL_DATA = "referral_data"
        private const val EMPTY_STRING = ""
    }
}
