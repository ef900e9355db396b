package com.obvador.app.platform.domain.analytics.v1.banners

/**
 * BannersAnalytics.
 */
interface BannersAnalytics {

    /**
     * Track the action.
     *
     * @param title for selected action.
     */
    fun trackHomeAction(title: String)

    /**
     * Track the page.
     *
     * @param title for selected page title.
     */
    fun trackPageScreen(title: String)
}
