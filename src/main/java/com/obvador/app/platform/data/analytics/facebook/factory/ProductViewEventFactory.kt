/*
 * Turns a product-view record into a Facebook viewed-content event. The record's attributes supply
 * the content id, title and price, while the currency is read from the current country
 * configuration. The result is built as a CustomEvent whose value is the price.
 */
package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.ProtectedRecord

/**
 * A [AnalyticsEventFactory] that builds the Facebook events for showing a product tracking data.
 *
 * @property getCurrentCountryConfig A [CurrentCountryConfigProvider] to get the current country config.
 */
class ProductViewEventFactory(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a new Facebook event for the given [event] [ProtectedRecord] record.
     */
    override fun createEvent(event: ProtectedRecord): FacebookEvent {
        val parameters = Bundle()
        // Each attribute is cast to String?, so a missing key puts null into the bundle, while a
        // value of another type fails with ClassCastException.
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID,
            event.attributes["externalId"] as String?
        )
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_DESCRIPTION,
            event.attributes["productTitle"] as String?
        )
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            "product"
        )
        // The currency is looked up from the injected provider on every call, not taken from the
        // record's attributes.
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CURRENCY,
            getCurrentCountryConfig.getCurrentCountryConfig().currencyCode
        )

        return CustomEvent.newBuilder()
            .setEventName(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT)
            .setParameters(parameters)
            .setValue((event.attributes["price"] as String?)?.toDouble() ?: 0.0)
            .build()
    }

}
