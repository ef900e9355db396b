/*
 * Turns a search record into a Facebook searched event built as a LogEvent, carrying the query
 * text and a success flag but no value.
 */
package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.LogEvent
import com.obvador.app.platform.domain.models.ProtectedRecord

/**
 * A [AnalyticsEventFactory] that builds the Facebook events for searching tracking data.
 */
class SearchEventFactory : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a new Facebook event for the given [event] [ProtectedRecord] record.
     */
    override fun createEvent(event: ProtectedRecord): FacebookEvent {
        val parameters = Bundle()

        // The flag is "1" only when the result attribute equals exactly "successful"; any other
        // value, or a missing key, gives "0".
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_SUCCESS,
            if (event.attributes["result"] == "successful") "1" else "0"
        )

        // A missing searchQuery key stores null as the search string rather than failing.
        parameters.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, event.attributes["searchQuery"] as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")

        return LogEvent.newBuilder()
            .setEventName(AppEventsConstants.EVENT_NAME_SEARCHED)
            .setParameters(parameters)
            .build()
    }

}
