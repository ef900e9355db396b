/*
 * Registers the Firebase analytics graph in a Koin module: tracker, event factory, filter, logger
 * wrapper and the FirebaseAnalytics instance. The tracker definition resolves the factory, filter
 * and wrapper by their plain qualifiers, and the wrapper resolves the unqualified
 * FirebaseAnalytics single.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.AnalyticsLogger
import com.obvador.app.platform.data.analytics.AnalyticsTracker
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object FirebaseAnalyticsModuleDefinition {

    // Every definition is also registered as a factory under "<qualifier>Platform<class name>".
    fun Module.defineModule() {
        val tracker = named("firebaseAnalyticsTrackingProviderName")
        // A single, so every lookup under this qualifier returns the same tracker; the Platform
        // alias below is a factory and builds a new tracker on each resolution.
        single(tracker) { TrackingProviderDefinition(this, it) }
        factory(named("${tracker.value}Platform${AnalyticsTracker::class.java.name}")) { TrackingProviderDefinition(this, it) }

        val eventFactory = named("firebaseAnalyticsEventFactoryName")
        factory(eventFactory) { EventFactoryDefinition(this, it) }
        factory(named("${eventFactory.value}Platform${AnalyticsEventFactory::class.java.name}")) { EventFactoryDefinition(this, it) }

        val filter = named("firebaseAnalyticsFilterName")
        factory(filter) { FilterDefinition(this, it) }
        factory(named("${filter.value}Platform${AnalyticsEventFilter::class.java.name}")) { FilterDefinition(this, it) }

        val wrapper = named("firebaseAnalyticsWrapperName")
        factory(wrapper) { WrapperDefinition(this, it) }
        factory(named("${wrapper.value}Platform${AnalyticsLogger::class.java.name}")) { WrapperDefinition(this, it) }

        // Left unqualified, so that WrapperDefinition's plain scope.get() resolves this shared
        // instance.
        single { FirebaseAnalyticsDefinition(this, it) }
        factory(named("Platform${FirebaseAnalytics::class.java.name}")) { FirebaseAnalyticsDefinition(this, it) }
    }

}
