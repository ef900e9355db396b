/*
 * Reports the start and end of onboarding to the analytics repository. Both public calls share one
 * private builder path, so each event carries the same headline and caption and differs only in
 * the value of its action attribute.
 */
package com.obvador.platform.component.onboarding.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class OnboardingAnalyticsImpl(
    private val analytics: AnalyticsRepository,
) : OnboardingAnalytics {

    override fun trackComplete() {
        sendEvent(COMPLETE_ACTION)
    }

    override fun trackBegin() {
        sendEvent(BEGIN_ACTION)
    }

    private fun sendEvent(action: String) {
        val event = ProtectedRecord
            .builder(2)
            .setHeadline(TYPE)
            .setCaption(CATENGORY_NAME)
            .putAttribute(ACTION_PARAM, action)
            .build()

        analytics.track(event)
    }

    /**
     * These strings are sent unchanged in every event that sendEvent builds.
     */
    companion object {
        private const val ACTION_PARAM = "action"
        private const val COMPLETE_ACTION = "complete"
        private const val BEGIN_ACTION = "begin"
        private const val TYPE = "Content"
        private const val CATENGORY_NAME = "onboarding"
    }
}
