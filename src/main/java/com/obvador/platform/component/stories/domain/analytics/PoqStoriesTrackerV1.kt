/*
 * Builds and sends story interaction events in an older record format. Each method creates a
 * ProtectedRecord with the headline "App Stories", a caption naming the action and a description,
 * then passes it straight to AnalyticsRepository.track. The class holds no state besides the
 * repository, so its methods can be called in any order. StoriesAnalyticsTracker calls them
 * alongside its own newer events.
 */
package com.obvador.platform.component.stories.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class PoqStoriesTrackerV1(
    private val analytics: AnalyticsRepository
) {

    /**
     * The description joins both titles with " - ", so title "Summer" and card "Dresses" give
     * "Summer - Dresses". Empty strings are not checked, so an empty card title yields "Summer -
     * ".
     */
    fun logCategorySwipe(storyTitle: String, storyCardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("PLP Swipe")
            .setDescription("$storyTitle - $storyCardTitle")
            .build()

        analytics.track(protectedRecord)
    }

    fun logPdpSwipe(storyTitle: String, storyCardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("PDP Swipe")
            .setDescription("$storyTitle - $storyCardTitle")
            .build()

        analytics.track(protectedRecord)
    }

    fun logPlpSwipe(storyTitle: String, storyCardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("PLP Swipe")
            .setDescription("$storyTitle - $storyCardTitle")
            .build()

        analytics.track(protectedRecord)
    }

    /**
     * Open-type events carry only the story title as the description, with no card title.
     */
    fun logAutoOpen(storyTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("Auto Open")
            .setDescription(storyTitle)
            .build()

        analytics.track(protectedRecord)
    }

    fun logDismiss(storyTitle: String, storyCardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("Dismiss")
            .setDescription("$storyTitle - $storyCardTitle")
            .build()

        analytics.track(protectedRecord)
    }

    fun logOpen(storyTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("Open")
            .setDescription(storyTitle)
            .build()

        analytics.track(protectedRecord)
    }

    fun logWebViewSwipe(storyTitle: String, storyCardTitle: String) {
        val protectedRecord = ProtectedRecord.builder(1).setHeadline("App Stories")
            .setCaption("Webview Swipe")
            .setDescription("$storyTitle - $storyCardTitle")
            .build()

        analytics.track(protectedRecord)
    }

    companion object
}
