/*
 * Wires Tealium analytics into Koin: a singleton Tealium instance built from the Android
 * application and the resolved moshi argument, and a named singleton AnalyticsTracker assembled
 * from an event factory, a filter and a logger, each found by its own qualifier. Those three are
 * factories, so every resolution builds a new mapper, privacy filter and event tracker, but the
 * singleton tracker keeps the ones created when it is first resolved.
 */
package com.obvador.app.client.di.modules.tealium

import com.obvador.app.client.tealium.PrivacyAnalyticsFilter
import com.obvador.app.client.tealium.TealiumEvent
import com.obvador.app.client.tealium.TealiumEventMapper
import com.obvador.app.client.tealium.TealiumEventTracker
import com.obvador.app.client.tealium.TealiumInstanceFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import com.tealium.core.Tealium
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the Tealium tracker.
 */
val tealiumModule = module {
    single<Tealium> {
        TealiumInstanceFactory(
            application = androidApplication(),
            moshi = get()
        ).create()
    }
    // The qualifier strings passed here must exactly match those on the factories below, or
    // resolution fails when the tracker is first requested.
    single<AnalyticsTracker<TealiumEvent>>(named("tealiumTrackingProviderName")) {
        AnalyticsTracker(
            eventsSource = get(),
            eventFactory = get(named("tealiumEventFactoryName")),
            analyticsFilter = get(named("tealiumAnalyticsFilterName")),
            analyticsWrapper = get(named("tealiumAnalyticsWrapperName"))
        )
    }
    factory<AnalyticsEventFactory<TealiumEvent>>(named("tealiumEventFactoryName")) {
        TealiumEventMapper()
    }
    factory<AnalyticsEventFilter> (named("tealiumAnalyticsFilterName")){
        PrivacyAnalyticsFilter(get())
    }
    factory<AnalyticsLogger<TealiumEvent>>(named("tealiumAnalyticsWrapperName")) {
        TealiumEventTracker(get())
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object TealiumModule {
    fun getTealiumModule(): Module = tealiumModule
}
