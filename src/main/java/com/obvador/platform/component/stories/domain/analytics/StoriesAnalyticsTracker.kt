/*
 * Sends every story interaction twice: once through the older PoqStoriesTrackerV1 format and once
 * as a newer "Content"/"appStories" record with action, title and cardTitle attributes. Each
 * public method calls the V1 logger first and then trackEvent. If the V1 call throws, the newer
 * event is not sent.
 */
package com.obvador.platform.component.stories.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

/**
 * Implementation of [StoriesAnalytics]
 * Supports AnalyticsRepository to track custom analytics and old StoriesTracker to supply limited support.
 *
 * @param analytics AnalyticsRepository
 * @param poqStoriesTrackerV1 StoriesTracker
 */
class StoriesAnalyticsTracker(
    private val analytics: AnalyticsRepository,
    private val poqStoriesTrackerV1: PoqStoriesTrackerV1
) : StoriesAnalytics {
    /**
     * An empty title is replaced by fallback text, so "" becomes "No title has been set in CMS".
     * cardTitle is sent unchanged even when empty, and the V1 call still receives the original
     * empty title.
     */
    private fun trackEvent(action: String, title: String, cardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(2).setHeadline("Content")
            .setCaption("appStories")
            .putAttribute("action", action)
            .putAttribute("title", title.ifEmpty { "No title has been set in CMS" })
            .putAttribute("cardTitle", cardTitle)
            .build()

        analytics.track(protectedRecord)
    }

    override fun trackPdpSwipe(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logPdpSwipe(title, cardTitle)
        trackEvent("pdpSwipe", title, cardTitle)
    }

    override fun trackPlpSwipe(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logPlpSwipe(title, cardTitle)
        trackEvent("plpSwipe", title, cardTitle)
    }

    override fun trackDismiss(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logDismiss(title, cardTitle)
        trackEvent("dismiss", title, cardTitle)
    }

    override fun trackWebViewSwipe(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logWebViewSwipe(title, cardTitle)
        trackEvent("webViewSwipe", title, cardTitle)
    }

    override fun trackCategorySwipe(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logCategorySwipe(title, cardTitle)
        trackEvent("categorySwipe", title, cardTitle)
    }

    /**
     * The V1 open event takes only the title, so cardTitle reaches analytics only through
     * trackEvent here; trackAutoOpen works the same way.
     */
    override fun trackOpen(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logOpen(title)
        trackEvent("open", title, cardTitle)
    }

    override fun trackAutoOpen(title: String, cardTitle: String) {
        poqStoriesTrackerV1.logAutoOpen(title)
        trackEvent("autoOpen", title, cardTitle)
    }
}
