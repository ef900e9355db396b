/*
 * Registers Koin definitions that wrap platform Airship and analytics implementations in client
 * decorators. Each decorator gets its delegate through a qualified get, so the platform version
 * must be registered under that qualifier elsewhere, while the decorator takes the plain or bound
 * type. The tag observers feed the hot-topic initializer, and the event filter and event factory
 * are published under fixed names, so callers must look them up by those qualifiers.
 */
package com.obvador.app.client.di.modules.analytics

import com.obvador.app.client.airship.tag.AirshipTagObservers
import com.obvador.app.client.airship.tag.CartItemsTagObserver
import com.obvador.app.client.airship.tag.ChannelTagUpdater
import com.obvador.app.client.airship.tag.HotTopicAirshipTagInitializer
import com.obvador.app.client.airship.tag.TagEventHandler
import com.obvador.app.client.data.analytics.PrivacyFilteredAnalytics
import com.obvador.app.client.data.analytics.airship.AirshipAnalytics
import com.obvador.app.platform.airship.tag.AirshipInitializer
import com.obvador.app.platform.airship.tag.AirshipTagHandler
import com.obvador.app.platform.airship.tag.AirshipTagObservers as TagObservers
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.urbanairship.analytics.CustomEvent
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// Platform implementations are resolved under the qualifier "<prefix>Platform<class name>".
val airshipAnalyticsModule = module {
    // Also bound to the platform observer type, so a request for either type gets this wrapper.
    // Its delegate comes from the qualified definition instead, which keeps the wrapper from
    // resolving itself.
    factory<AirshipTagObservers> {
        CartItemsTagObserver(
            delegate = get(named("Platform${TagObservers::class.java.name}")),
            tagHandler = get(),
            observeCartItemsCount = get(),
        )
    } bind TagObservers::class
    // A single, unlike the factories here, so every lookup shares one initializer; its
    // airshipTagObservers argument is a fresh wrapper from the factory above.
    single<AirshipInitializer> {
        HotTopicAirshipTagInitializer(
            delegate = get(named("Platform${AirshipInitializer::class.java.name}")),
            airshipTagObservers = get(),
            dispatcherProvider = get(),
        )
    }
    factory<TagEventHandler> {
        ChannelTagUpdater(delegate = get(named("Platform${AirshipTagHandler::class.java.name}")))
    } bind AirshipTagHandler::class
    factory<AnalyticsEventFilter>(named("airshipAnalyticsFilterName")) {
        PrivacyFilteredAnalytics(
            privacyRepository = get(),
        )
    }
    factory<AnalyticsEventFactory<CustomEvent>>(named("airshipEventFactoryName")) {
        AirshipAnalytics(
            delegate = get(named("airshipEventFactoryNamePlatform${AnalyticsEventFactory::class.java.name}")),
        )
    }
}

object AirshipAnalyticsModule {
    fun getModule() = airshipAnalyticsModule
}
