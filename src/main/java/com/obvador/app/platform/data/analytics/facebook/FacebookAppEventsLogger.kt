package com.obvador.app.platform.data.analytics.facebook

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.LogEvent
import com.obvador.app.platform.data.analytics.facebook.events.PurchaseEvent

/**
 * An implementation of [FacebookEventLogger] for logging events using the Facebook AppEventsLogger.
 *
 * @param context The context used for logging events.
 */
class FacebookAppEventsLogger(private val context: Context) : FacebookEventLogger {

    /**
     * Created on first use, so the Facebook logger is not built until the first event is logged.
     */
    private val appEventsLogger: AppEventsLogger by lazy {

        // The logger is bound to the context passed to the constructor. That context is held for
        // as long as this object lives.
        AppEventsLogger.newLogger(context)
    }

    /**
     * Logs a given Facebook event.
     *
     * @param event The Facebook event to be logged.
     */
    override fun logEvent(event: FacebookEvent) {
        // An event of any other FacebookEvent type matches no branch and is silently not logged.
        when (event) {
            is CustomEvent -> logValueEvent(event)
            is LogEvent -> logNamedEvent(event)
            is PurchaseEvent -> logPurchaseEvent(event)
        }
    }

    /**
     * Logs a value event.
     *
     * @param event The value event to be logged.
     */
    private fun logValueEvent(event: CustomEvent) {

        // Sends the event name, the numeric value and the parameter bundle together. Facebook
        // reads the value as the value to sum for this event.
        appEventsLogger.logEvent(
            event.eventName,
            event.value,
            event.parameters
        )
    }

    /**
     * Logs a purchase event.
     *
     * @param event The purchase event to be logged.
     */
    private fun logPurchaseEvent(event: PurchaseEvent) {

        // Purchases go through the dedicated purchase call, so the amount and currency are passed
        // as typed values rather than bundle entries.
        appEventsLogger.logPurchase(
            event.amount,
            event.currency,
            event.parameters
        )
    }

    /**
     * Logs a named event.
     *
     * @param event The named event to be logged.
     */
    private fun logNamedEvent(event: LogEvent) {

        // Uses the overload without a value, for events that carry only a name and parameters.
        appEventsLogger.logEvent(
            event.eventName,
            event.parameters
        )
    }
}
