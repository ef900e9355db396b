/*
 * Koin definitions that wire up Facebook analytics. A single AnalyticsTracker takes events from
 * AnalyticsEventSource, passes them through TrackableEventFilter, turns them into FacebookEvent
 * objects with FacebookEventFactoryDispatcher, and sends them to FacebookAppEventsLogger. The
 * dispatcher is built from seven event factories, each found by its string qualifier. The
 * web-checkout and start-checkout factories share one list mapper that converts web-checkout order
 * items into AnalyticsOrderItem lists.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.AnalyticsEventSource
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.data.analytics.TrackableEventFilter
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.factory.CheckoutEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.FacebookAddToBagEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.FacebookAddToWishlistEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.FacebookEventFactoryDispatcher
import com.obvador.app.platform.data.analytics.facebook.factory.FacebookTutorialCompletionEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.FacebookWebCheckoutEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.ProductViewEventFactory
import com.obvador.app.platform.data.analytics.facebook.factory.SearchEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapper.OrderItemMapper
import com.obvador.app.platform.data.analytics.facebook.model.FacebookAnalyticsWebCheckoutOrderItem
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.AnalyticsOrderItem
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each definition is registered under its qualifier and once more under a "Platform"-prefixed one.
internal val module = module {
    // AnalyticsEventSource and FacebookEventLogger are looked up by type alone, so exactly one
    // binding without a qualifier must exist for each, or Koin fails when it resolves this
    // tracker.
    poqSingle<AnalyticsTracker<FacebookEvent>>(named("facebookAnalyticsTrackingProviderName")) {
        AnalyticsTracker(
            eventsSource = get<AnalyticsEventSource>(),
            eventFactory = get<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsEventFactoryName")),
            analyticsFilter = get<AnalyticsEventFilter>(
                named(
                    "facebookAnalyticsFilterName"
                )
            ),
            analyticsWrapper = get<FacebookEventLogger>(),
        )
    }

    // The seven factories are passed by position, so their order must match the dispatcher's
    // constructor parameters. Each qualifier string must match the one used at registration below
    // character for character, or Koin cannot resolve it.
    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsEventFactoryName")) {
        FacebookEventFactoryDispatcher(
            get(named("facebookAnalyticsAddToBagEventFactoryName")),
            get(named("facebookAnalyticsAddToWishlistEventFactoryName")),
            get(named("facebookAnalyticsOnBoardingEventFactoryName")),
            get(named("facebookAnalyticsOrderEventFactoryName")),
            get(named("facebookAnalyticsProductViewEventFactoryName")),
            get(named("facebookAnalyticsSearchEventEventFactoryName")),
            get(named("facebookAnalyticsStartCheckoutEventFactoryName")),
        )
    }

    // getCurrentCountryConfig is found by type, and the wishlist and product-view factories look
    // it up the same way.
    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsAddToBagEventFactoryName")) {
        FacebookAddToBagEventFactory(
            getCurrentCountryConfig = get(),
        )
    }

    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsAddToWishlistEventFactoryName")) {
        FacebookAddToWishlistEventFactory(
            getCurrentCountryConfig = get(),
        )
    }

    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsOnBoardingEventFactoryName")) {
        // This factory takes no dependencies and is registered under the onboarding qualifier.
        FacebookTutorialCompletionEventFactory()
    }

    // This factory and the start-checkout factory both ask for the same list-mapper qualifier, so
    // changing that mapper affects both events.
    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsOrderEventFactoryName")) {
        FacebookWebCheckoutEventFactory(
            jsonDeserializer = get(),
            mapper = get(named("analyticsToFacebookWebCheckoutOrderItemListMapperName"))
        )
    }

    poqFactory<Mapper<List<FacebookAnalyticsWebCheckoutOrderItem>, List<AnalyticsOrderItem>>>(
        named("analyticsToFacebookWebCheckoutOrderItemListMapperName")
    ) {
        // ListMapper wraps the single-item mapper registered under the next qualifier and applies
        // it to a whole list of order items.
        ListMapper(
            get<Mapper<FacebookAnalyticsWebCheckoutOrderItem, AnalyticsOrderItem>>(named("analyticsToFacebookWebCheckoutOrderItemMapperName"))
        )
    }

    poqFactory<Mapper<FacebookAnalyticsWebCheckoutOrderItem, AnalyticsOrderItem>>(
        named("analyticsToFacebookWebCheckoutOrderItemMapperName")
    ) {
        // This is the per-item conversion from FacebookAnalyticsWebCheckoutOrderItem to
        // AnalyticsOrderItem that the list mapper above is built on.
        OrderItemMapper()
    }

    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsProductViewEventFactoryName")) {
        ProductViewEventFactory(
            getCurrentCountryConfig = get(),
        )
    }

    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsSearchEventEventFactoryName")) {
        SearchEventFactory()
    }

    poqFactory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsStartCheckoutEventFactoryName")) {
        // This uses the same JSON deserializer and list mapper as the web-checkout factory above.
        CheckoutEventFactory(
            jsonDeserializer = get(),
            mapper = get(named("analyticsToFacebookWebCheckoutOrderItemListMapperName"))
        )
    }

    poqFactory<AnalyticsEventFilter>(named("facebookAnalyticsFilterName")) {
        // Only the tracker asks for this filter, using the qualifier named here.
        TrackableEventFilter()
    }

    poqFactory<FacebookEventLogger> {
        // androidContext() only works if the Koin application was started with an Android context;
        // without one, resolving the logger throws.
        FacebookAppEventsLogger(androidContext())
    }
}
