package com.obvador.app.client.di.modules.analytics

import com.obvador.app.client.data.analytics.ConsentFilteredAnalytics
import com.obvador.app.client.data.analytics.facebook.factory.FacebookContentFactory
import com.obvador.app.client.data.analytics.facebook.factory.FacebookTransactionFactory
import com.obvador.app.client.domain.privacy.PrivacyPreferences
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Facebook analytics [Module].
 */
val facebookAnalyticsModule: Module = module {
    // Special factories for extending analytics events, each wrapping the platform factory
    // registered under "<name>Platform<AnalyticsEventFactory class name>"
    factory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsAddToWishlistEventFactoryName")) {
        // The qualifier is rebuilt here so the lookup name below is derived from the same string
        // this factory is registered under; changing one name without the other breaks resolution.
        val qualifier = named("facebookAnalyticsAddToWishlistEventFactoryName")
        // Resolves the platform factory named by appending "Platform" and the fully qualified
        // AnalyticsEventFactory class name, so a missing platform registration fails at injection
        // time.
        get<AnalyticsEventFactory<FacebookEvent>>(named("${qualifier.value}Platform${AnalyticsEventFactory::class.java.name}")).let {
            FacebookContentFactory(it)
        }
    }

    factory<AnalyticsEventFactory<FacebookEvent>>(named("facebookAnalyticsOrderEventFactoryName")) {
        val qualifier = named("facebookAnalyticsOrderEventFactoryName")
        // Uses the same suffix rule as the wishlist factory, so the platform order factory must be
        // registered under this derived name.
        get<AnalyticsEventFactory<FacebookEvent>>(named("${qualifier.value}Platform${AnalyticsEventFactory::class.java.name}")).let {
            FacebookTransactionFactory(it)
        }
    }

    // Facebook analytics filter built on the user's privacy preferences
    factory<AnalyticsEventFilter>(named("facebookAnalyticsFilterName")) {
        // Resolves the current PrivacyPreferences on each injection, since this is a factory
        // rather than a single instance.
        ConsentFilteredAnalytics(get<PrivacyPreferences>())
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object FacebookAnalyticsModule {
    fun getModule(): Module = facebookAnalyticsModule
}
