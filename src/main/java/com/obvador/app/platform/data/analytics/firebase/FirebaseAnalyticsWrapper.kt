/*
 * AnalyticsLogger adapter passing each FirebaseEvent's name and parameters straight to
 * FirebaseAnalytics.logEvent without filtering or mapping.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.obvador.app.platform.data.analytics.AnalyticsLogger

class FirebaseAnalyticsWrapper(
    private val analytics: FirebaseAnalytics,
) : AnalyticsLogger<FirebaseEvent> {
    override fun logEvent(event: FirebaseEvent) {
        analytics.logEvent(event.name, event.parameters)
    }
}
