package com.obvador.app.client.di.modules.analytics

import com.obvador.app.client.data.analytics.UnfilteredAnalytics
import com.obvador.app.client.data.analytics.firebase.FirebaseLoginFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.firebase.FirebaseEvent
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Firebase analytics [Module].
 */
val firebaseAnalyticsModule: Module = module {

    // Firebase analytics filter that lets every event through
    factory<AnalyticsEventFilter>(named("firebaseAnalyticsFilterName")) {
        // A new filter is created on every injection because this is declared as a factory.
        UnfilteredAnalytics()
    }

    // Firebase event factory wrapping the platform factory
    // registered under "<name>Platform<AnalyticsEventFactory class name>"
    factory<AnalyticsEventFactory<FirebaseEvent>>(named("firebaseAnalyticsEventFactoryName")) {
        val qualifier = named("firebaseAnalyticsEventFactoryName")
        // The lookup name is derived from this factory's own qualifier, so the platform Firebase
        // factory must be registered under that name plus the suffix.
        get<AnalyticsEventFactory<FirebaseEvent>>(named("${qualifier.value}Platform${AnalyticsEventFactory::class.java.name}")).let { delegate ->
            FirebaseLoginFactory(delegate)
        }
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object FirebaseAnalyticsModule {
    fun getModule(): Module = firebaseAnalyticsModule
}
