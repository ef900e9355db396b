/*
 * Registers the Airship analytics, tag, notification, deep link and badge bindings in a single
 * Koin module. Each binding comes from one private Definition lambda that is registered twice, so
 * the plain binding and the "Platform" binding build the same implementation. The Airship
 * analytics tracker finds its event factory, filter and logger through string qualifiers, which
 * ties it to the three factory pairs below. Some plain bindings are singletons and others are
 * factories, and that choice decides whether callers share one instance.
 */
package com.obvador.app.platform.airship

import android.content.SharedPreferences
import com.obvador.app.platform.airship.analytics.AirshipEventMapper
import com.obvador.app.platform.airship.analytics.AirshipEventSender
import com.obvador.app.platform.airship.deeplink.AirshipDeepLinkHandler
import com.obvador.app.platform.airship.deeplink.AirshipDeepLinkMapper
import com.obvador.app.platform.airship.deeplink.AirshipDeepLinkNavigator
import com.obvador.app.platform.airship.deeplink.AirshipUriLinkMapper
import com.obvador.app.platform.airship.tag.AirshipCountryStorage
import com.obvador.app.platform.airship.tag.AirshipInitializer
import com.obvador.app.platform.airship.tag.AirshipLocalStorage
import com.obvador.app.platform.airship.tag.AirshipTagHandler
import com.obvador.app.platform.airship.tag.AirshipTagHandlerImpl
import com.obvador.app.platform.airship.tag.AirshipTagInitializerImpl
import com.obvador.app.platform.airship.tag.AirshipTagObservers
import com.obvador.app.platform.airship.tag.AirshipTagObserversImpl
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.obvador.app.platform.data.analytics.TrackableEventFilter
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Defines the way the Airship assemble Tag manager
 */
private val AirshipTagManagerDefinition: Definition<AirshipInitializer> = {
    AirshipTagInitializerImpl(get(), get())
}

/**
 * Defines the way the Airship assemble Tag observers
 */
private val AirshipTagDefinition: Definition<AirshipTagObservers> = {
    AirshipTagObserversImpl(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}

/**
 * Defines the way the Airship assemble Tag.
 */
private val AirshipTagProviderDefinition: Definition<AirshipTagHandler> = {
    AirshipTagHandlerImpl()
}

/**
 * Defines the way the Airship assemble Tag.
 */
private val AirshipTagPreferencesDefinition: Definition<AirshipCountryStorage> = {
    AirshipLocalStorage(get<SharedPreferences>())
}

/**
 * Defines the way the [Startable] should be exposed.
 */
private val AirshipNotificationsDefinition: Definition<Startable> = {
    FcmTokenForwarder(
        get(),
        androidContext()
    )
}


/**
 * Defines the way the [BadgeSource] should be exposed.
 */
private val AccountSingletonDefinition: Definition<BadgeSource> = {
    AccountLinkBadgeSource(get())
}

/**
 * Defines the way the [AirshipReadyListener] should be exposed.
 */
private val NotificationsSingletonDefinition: Definition<AirshipReadyListener> = {
    PoqAirshipNotificationsInitializer(get(), get())
}

/**
 * Defines the way the [AirshipDeepLinkHandler] should be exposed.
 */
private val DeepLinkHandlerDefinition: Definition<AirshipDeepLinkHandler> = {
    AirshipDeepLinkNavigator()
}

/**
 * Defines the way the [AirshipDeepLinkMapper] should be exposed.
 */
private val DeepLinkParserDefinition: Definition<AirshipDeepLinkMapper> = {
    AirshipUriLinkMapper(get())
}

/**
 * Defines the way the [AnalyticsTracker] should be exposed.
 */
private val AirshipAnalyticsSingletonDefinition: Definition<AnalyticsTracker<com.urbanairship.analytics.CustomEvent>> = {
    AnalyticsTracker(
        get(),
        get(named("airshipEventFactoryName")),
        get(named("airshipAnalyticsFilterName")),
        get(named("airshipAnalyticsWrapperName"))
    )
}

/**
 * Defines the way we should use airship analytics
 */
private val AirshipEventFactoryDefinition: Definition<AnalyticsEventFactory<com.urbanairship.analytics.CustomEvent>> = {
    AirshipEventMapper()
}

/**
 * Defines the way we should filter analytics events for airship
 */
private val AirshipAnalyticsFilterDefinition: Definition<AnalyticsEventFilter> = {
    TrackableEventFilter()
}

/**
 * Defines the way we should use airship analytics
 */
private val AirshipAnalyticsWrapperDefinition: Definition<AnalyticsLogger<com.urbanairship.analytics.CustomEvent>> = {
    AirshipEventSender()
}

/**
 * A [Module] containing dependencies injection definitions for Airship.
 */
val airshipModule = module {

    // Every definition is also exposed as a factory under its qualifier value followed by "Platform" and the class name.
    single<AnalyticsTracker<com.urbanairship.analytics.CustomEvent>>(named("airshipTrackingProviderName"), definition = AirshipAnalyticsSingletonDefinition)
    // This factory runs the same lambda as the singleton above, so each lookup under this
    // qualifier builds a new tracker that shares no state with the cached one. The qualifier is
    // the fully qualified class name appended to the prefix, giving
    // "airshipTrackingProviderNamePlatformcom.obvador.app.platform.data.analytics.AnalyticsTracker".
    factory<AnalyticsTracker<com.urbanairship.analytics.CustomEvent>>(named("airshipTrackingProviderNamePlatform${AnalyticsTracker::class.java.name}"), AirshipAnalyticsSingletonDefinition)

    // The tracker definition asks for exactly "airshipEventFactoryName". If this string is renamed
    // here but not there, Koin fails when the tracker is first resolved, not when the module
    // loads.
    factory<AnalyticsEventFactory<com.urbanairship.analytics.CustomEvent>>(named("airshipEventFactoryName"), AirshipEventFactoryDefinition)
    // This factory reuses AirshipEventFactoryDefinition, so lookups under either qualifier build
    // an AirshipEventMapper.
    factory<AnalyticsEventFactory<com.urbanairship.analytics.CustomEvent>>(named("airshipEventFactoryNamePlatform${AnalyticsEventFactory::class.java.name}"), AirshipEventFactoryDefinition)

    // This name must match the "airshipAnalyticsFilterName" lookup in the tracker definition.
    // Because it is a factory, each tracker built gets its own TrackableEventFilter.
    factory<AnalyticsEventFilter>(named("airshipAnalyticsFilterName"), AirshipAnalyticsFilterDefinition)
    // The qualifier appends the AnalyticsEventFilter class name to the base filter name.
    factory<AnalyticsEventFilter>(named("airshipAnalyticsFilterNamePlatform${AnalyticsEventFilter::class.java.name}"), AirshipAnalyticsFilterDefinition)

    // This name matches the tracker's third qualified lookup, which supplies the
    // AirshipEventSender that logs events.
    factory<AnalyticsLogger<com.urbanairship.analytics.CustomEvent>>(named("airshipAnalyticsWrapperName"), AirshipAnalyticsWrapperDefinition)
    // This is the Platform copy of the logger factory, and it creates a new AirshipEventSender on
    // each lookup.
    factory<AnalyticsLogger<com.urbanairship.analytics.CustomEvent>>(named("airshipAnalyticsWrapperNamePlatform${AnalyticsLogger::class.java.name}"), AirshipAnalyticsWrapperDefinition)

    // The initializer is a singleton, so the two unqualified dependencies its definition resolves
    // are fetched once per container and then cached with it.
    single<AirshipInitializer>(definition = AirshipTagManagerDefinition)
    // Unlike the singleton above, this Platform binding builds a new initializer with freshly
    // resolved dependencies on every lookup.
    factory<AirshipInitializer>(named("Platform${AirshipInitializer::class.java.name}"), AirshipTagManagerDefinition)

    // Observers are bound as a factory, so each lookup builds a new AirshipTagObserversImpl and
    // resolves its five dependencies by type again.
    factory<AirshipTagObservers>(definition = AirshipTagDefinition)
    // The unqualified lookup and this qualified one never return the same observers object.
    factory<AirshipTagObservers>(named("Platform${AirshipTagObservers::class.java.name}"), AirshipTagDefinition)

    // AirshipTagHandlerImpl takes no dependencies, and each injection point receives its own
    // handler.
    factory<AirshipTagHandler>(definition = AirshipTagProviderDefinition)
    factory<AirshipTagHandler>(named("Platform${AirshipTagHandler::class.java.name}"), AirshipTagProviderDefinition)

    // The storage resolves SharedPreferences from the same container, so resolving it fails unless
    // some loaded module binds one.
    factory<AirshipCountryStorage>(definition = AirshipTagPreferencesDefinition)
    factory<AirshipCountryStorage>(named("Platform${AirshipCountryStorage::class.java.name}"), AirshipTagPreferencesDefinition)

    // The token forwarder needs androidContext(), which Koin only provides when the Android
    // context was supplied at start. Without it, resolving this binding fails.
    single<Startable>(definition = AirshipNotificationsDefinition)
    // This Platform factory builds a new FcmTokenForwarder each time, separate from the cached
    // singleton.
    factory<Startable>(named("Platform${Startable::class.java.name}"), AirshipNotificationsDefinition)

    factory<AirshipDeepLinkHandler>(definition = DeepLinkHandlerDefinition)
    // AirshipDeepLinkNavigator takes no arguments, and both qualifiers produce a fresh navigator
    // on each lookup.
    factory<AirshipDeepLinkHandler>(named("Platform${AirshipDeepLinkHandler::class.java.name}"), DeepLinkHandlerDefinition)

    // AirshipUriLinkMapper resolves one dependency by type each time a mapper is built.
    factory<AirshipDeepLinkMapper>(definition = DeepLinkParserDefinition)
    factory<AirshipDeepLinkMapper>(named("Platform${AirshipDeepLinkMapper::class.java.name}"), DeepLinkParserDefinition)

    // The plain binding caches one AccountLinkBadgeSource, while the Platform factory below
    // creates new ones.
    single<BadgeSource>(definition = AccountSingletonDefinition)
    factory<BadgeSource>(named("Platform${BadgeSource::class.java.name}"), AccountSingletonDefinition)

    // The ready listener is cached as a singleton, and its two dependencies are resolved once when
    // it is first requested.
    single<AirshipReadyListener>(definition = NotificationsSingletonDefinition)
    // This binding reuses the same lambda, but its instances are never the cached listener.
    factory<AirshipReadyListener>(named("Platform${AirshipReadyListener::class.java.name}"), NotificationsSingletonDefinition)
}
