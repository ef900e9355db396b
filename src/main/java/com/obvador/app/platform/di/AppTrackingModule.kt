package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import org.koin.dsl.module

/**
 * App-wide trackers that screens ask for: the content tracker (app open, banners, lookbook taps)
 * over the analytics repository.
 */
val appTrackingModule = module {
    poqFactory<ContentAnalyticsTracker> { ContentAnalyticsTracker(get()) }
}
