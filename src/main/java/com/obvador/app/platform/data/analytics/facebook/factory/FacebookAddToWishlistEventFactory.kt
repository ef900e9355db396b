package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * The [FacebookAddToWishlistEventFactory] class is responsible for creating analytics events related to adding items to the wishlist.
 * It implements the [AnalyticsEventFactory] interface for [FacebookEvent] instances.
 *
 * @param getCurrentCountryConfig An interactor that provides the current  country configuration.
 */
class FacebookAddToWishlistEventFactory(private val getCurrentCountryConfig: CurrentCountryConfigProvider) :
    AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a [CustomEvent] for adding an item to the wishlist based on the given [AnalyticsEvent].
     *
     * @param event The [AnalyticsEvent] containing information about the added item to the wishlist.
     * @return A [CustomEvent] representing the "add to wishlist" event.
     */
    override fun createEvent(event: AnalyticsEvent): FacebookEvent {
        val params = Bundle()
        // The content id here is externalId, not sku as in the add-to-bag event.
        params.putString("fb_content_id", event.attributes["externalId"])
        params.putString("fb_description", event.attributes["productTitle"])
        params.putString("fb_content_type", "product")
        // The currency is taken from the current country config rather than from the event.
        params.putString("fb_currency", getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
        // A missing price gives 0, and a non-numeric price throws. The value is the unit price
        // only, with no quantity.
        val price = event.attributes["price"]?.toDouble() ?: 0.0

        return CustomEvent.newBuilder()
            .setEventName("fb_mobile_add_to_wishlist")
            .setParameters(params)
            .setValue(price)
            .build()

    }
}
