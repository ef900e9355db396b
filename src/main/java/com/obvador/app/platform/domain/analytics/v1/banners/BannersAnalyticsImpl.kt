/*
 * Turns a title into a home-action or page-screen analytics event and passes it to the injected
 * AnalyticsRepository. Both methods build a ProtectedRecord from builder(1) with the description
 * Title and the title under the value key, so only the caption separates the two events.
 */
package com.obvador.app.platform.domain.analytics.v1.banners

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

/**
 * BannersAnalyticsImpl.
 */
internal class BannersAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticsRepository
) : BannersAnalytics {

    private companion object {

        /**
         * Action Home Action.
         */
        const val ACTION_HOME = "Home Action"

        /**
         * Action Page Screen.
         */
        const val ACTION_PAGE = "Page Screen"

        /**
         * Label Title.
         */
        const val LABEL_TITLE = "Title"
    }

    override fun trackHomeAction(title: String) {
        val event = ProtectedRecord.builder(1)
            .setCaption(ACTION_HOME)
            .setDescription(LABEL_TITLE)
            .putAttribute("value", title)
            .build()
        analytics.track(event)
    }

    /**
     * The title is passed on as given, with no check for an empty or repeated title, so each call
     * tracks exactly one event.
     */
    override fun trackPageScreen(title: String) {
        val event = ProtectedRecord.builder(1)
            .setCaption(ACTION_PAGE)
            .setDescription(LABEL_TITLE)
            .putAttribute("value", title)
            .build()
        analytics.track(event)
    }
}
