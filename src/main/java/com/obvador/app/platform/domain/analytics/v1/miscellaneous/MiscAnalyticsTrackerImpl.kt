package com.obvador.app.platform.domain.analytics.v1.miscellaneous

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

/**
 * Sharing targets are turned into readable names by the parser before tracking; every other event
 * passes its argument on unchanged.
 */
class MiscAnalyticsTrackerImpl(
    private val analytics: AnalyticsRepository,
    private val shareActivityNameParser: ShareActivityNameParser,
) : MiscAnalyticsTracker {

    /**
     * Tracks the menu's tapped title.
     *
     * @param title the menu's tapped title.
     */
    override fun trackMenuTitle(title: String) {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Menu")
                .setCaption("Title")
                .setDescription(title)
                .build()
        )
    }

    /**
     * Tracks the screen name.
     *
     * @param screenName the screen name.
     */
    override fun trackScreenName(screenName: String) {
        // Unlike the other events, the screen name goes into the action and no label is set, so
        // reports group by action under "Name".
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Name")
                .setCaption(screenName)
                .build()
        )
    }

    /**
     * Tracks the store call.
     *
     * @param phone the phone number.
     */
    override fun trackCall(phone: String) {
        // The phone number is recorded as given, without any formatting applied.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Store")
                .setCaption("Call")
                .setDescription(phone)
                .build()
        )
    }

    /**
     * Tracks the country select.
     *
     * @param countryIsoCode the selected country iso code.
     */
    override fun trackCountrySelected(countryIsoCode: String) {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Country Select")
                .setCaption("Change Country")
                .setDescription(countryIsoCode)
                .build()
        )
    }

    /**
     * Tracks the store direction.
     *
     * @param url the directions url.
     */
    override fun trackDirectionsRequested(url: String) {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Store")
                .setCaption("Get Direction")
                .setDescription(url)
                .build()
        )
    }

    /**
     * Tracks when a push notification is received.
     */
    override fun trackPushNotificationReceived() {
        // Fixed label "Received"; no notification content is sent.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Push Notification")
                .setCaption("Push Notification landing page")
                .setDescription("Received")
                .build()
        )
    }

    /**
     * Tracks the chosen option when sharing a product.
     *
     * @param activity the activity name.
     */
    override fun trackSharingActivity(activity: String) {
        // The parser either turns a known package into an app name or hands back the input, so the
        // label is never empty unless the input was.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Sharing Activity")
                .setCaption("ActivityType")
                .setDescription(shareActivityNameParser.parse(activity))
                .build()
        )
    }
}
