package com.obvador.platform.component.stories.domain.analytics

/**
 * Contract that defines what events can be tracked.
 */
interface StoriesAnalytics {

    /**
     * Track PDP Swipe.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackPdpSwipe(title: String, cardTitle: String)

    /**
     * Track PLP Swipe.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackPlpSwipe(title: String, cardTitle: String)

    /**
     * Track Dismiss.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackDismiss(title: String, cardTitle: String)

    /**
     * Track WebView Swipe.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackWebViewSwipe(title: String, cardTitle: String)

    /**
     * Track Category Swipe.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackCategorySwipe(title: String, cardTitle: String)

    /**
     * Track Open.
     * @param title of story
     * @param cardTitle of story
     */
    fun trackOpen(title: String, cardTitle: String)

    /**
     * Track AutoOpen
     * @param title of story
     * @param cardTitle of story
     */
    fun trackAutoOpen(title: String, cardTitle: String)
}
