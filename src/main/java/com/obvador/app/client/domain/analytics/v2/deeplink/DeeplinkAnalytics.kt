/*
 * Contract for reporting a deep-link referral event, which may be null.
 */
package com.obvador.app.client.domain.analytics.v2.deeplink

import com.obvador.app.client.domain.models.universallinks.ReferralEvent

interface DeeplinkAnalytics {
    fun trackReferral(referralEvent: ReferralEvent?)
}
