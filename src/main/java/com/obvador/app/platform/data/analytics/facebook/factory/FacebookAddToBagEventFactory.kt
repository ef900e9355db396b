package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * The [FacebookAddToBagEventFactory] class is responsible for creating analytics events related to adding items to the bag.
 * It implements the [AnalyticsEventFactory] interface for [FacebookEvent] instances.
 *
 * @param getCurrentCountryConfig An interactor that provides the current country configuration.
 */
class FacebookAddToBagEventFactory(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a [CustomEvent] for adding an item to the bag based on the given [AnalyticsEvent].
     *
     * @param event The [AnalyticsEvent] containing information about the added item.
     * @return A [CustomEvent] representing the "add to bag" event.
     */
    override fun createEvent(event: AnalyticsEvent): FacebookEvent {
        val params = Bundle()
        // A missing sku puts the text "null" into fb_content below. A missing quantity there does
        // the same and makes the JSON invalid.
        params.putString("fb_content_id", event.attributes["sku"])
        params.putString("fb_content", "[{\"id\": \"${event.attributes["sku"]}\", \"quantity\": ${event.attributes["quantity"]}}]")
        params.putString("fb_description", event.attributes["productTitle"])
        params.putString("fb_content_type", "product")
        // The currency comes from the current country config, not from the event.
        params.putString("fb_currency", getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
        // A price that is not numeric throws NumberFormatException, while a missing price becomes
        // 0.
        val price = event.attributes["price"]?.toDouble() ?: 0.0
        // A missing quantity counts as 1. For example, price 12.5 with quantity 3 gives a value of
        // 37.5.
        val quantity = event.attributes["quantity"]?.toInt() ?: 1
        return CustomEvent.newBuilder()
            .setEventName("fb_mobile_add_to_cart")
            .setParameters(params)
            .setValue((price * quantity))
            .build()
    }
}
