package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentAnalyticsTracker from PresentationModule2 and needs no other dependencies.
 */
public final class ContentAnalyticsFactory implements Factory<ContentAnalyticsTracker> {
    private final PresentationModule2 module;

    public ContentAnalyticsFactory(PresentationModule2 module) {
        this.module = module;
    }

    @Override
    public ContentAnalyticsTracker get() {
        // A new module call happens on each get(). Any reuse of the tracker depends on the module
        // or on scoping.
        return provideContentAnalytics(module);
    }

    public static ContentAnalyticsFactory create(PresentationModule2 module) {
        return new ContentAnalyticsFactory(module);
    }

    public static ContentAnalyticsTracker provideContentAnalytics(PresentationModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContent());
    }
}
