package com.obvador.app.platform.data.analytics.facebook.factory

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * A dispatcher class for delegating the creation of events to specialized [AnalyticsEventFactory] instances
 * based on the type of input data.
 */
class FacebookEventFactoryDispatcher(
    private val poqFacebookAddToBagEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookAddToWishlistEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookOnBoardingEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookOrderEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookProductViewEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookSearchEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookStartCheckoutEventFactory: AnalyticsEventFactory<FacebookEvent>
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates an [FacebookEvent] from a given [AnalyticsEvent] using the appropriate specialized [AnalyticsEventFactory].
     *
     * @param event The [AnalyticsEvent] to be transformed.
     * @return The resulting [FacebookEvent] if it could be created, or null otherwise.
     */
    override fun createEvent(event: AnalyticsEvent): FacebookEvent? {

        // Routes on the caption string, which must match exactly, case included. Any other caption
        // returns null, and the tracker then skips the event.
        return when (event.caption) {
            "beginCheckout" -> poqFacebookStartCheckoutEventFactory.createEvent(event)
            "addToBag" -> poqFacebookAddToBagEventFactory.createEvent(event)
            "addToWishlist" -> poqFacebookAddToWishlistEventFactory.createEvent(event)
            "viewSearchResults" -> poqFacebookSearchEventFactory.createEvent(event)
            "onboarding" -> poqFacebookOnBoardingEventFactory.createEvent(event)
            "order" -> poqFacebookOrderEventFactory.createEvent(event)
            "viewPdp" -> poqFacebookProductViewEventFactory.createEvent(event)
            else -> null
        }

    }
}
