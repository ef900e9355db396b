package com.obvador.app.platform.di

import com.obvador.app.platform.domain.analytics.v1.user.UserAnalytics
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import org.koin.dsl.module

/**
 * App-wide trackers that screens ask for: the content tracker (app open, banners, lookbook taps)
 * over the analytics repository, and the user tracker (logout, add to bag) over it and the current user.
 */
val appTrackingModule = module {
    poqFactory<ContentAnalyticsTracker> { ContentAnalyticsTracker(get()) }
    poqFactory<UserTracker> { UserAnalytics(get(), get()) }
}
