/*
 * Declares miscellaneous tracking calls; the implementation sends each as one record and first
 * passes sharing activity names through ShareActivityNameParser.
 */
package com.obvador.app.platform.domain.analytics.v1.miscellaneous

interface MiscAnalyticsTracker {
    fun trackMenuTitle(title: String)
    fun trackScreenName(screenName: String)
    fun trackCall(phone: String)
    fun trackCountrySelected(countryIsoCode: String)
    fun trackDirectionsRequested(url: String)
    fun trackPushNotificationReceived()
    fun trackSharingActivity(activity: String)
}
