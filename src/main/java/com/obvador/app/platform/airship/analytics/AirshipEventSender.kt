/*
 * Sends each CustomEvent it is given to Airship by calling the event's own track method.
 */
package com.obvador.app.platform.airship.analytics

import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.urbanairship.analytics.CustomEvent

class AirshipEventSender : AnalyticsLogger<CustomEvent> {

    override fun logEvent(event: CustomEvent) {
        event.track()
    }
}
