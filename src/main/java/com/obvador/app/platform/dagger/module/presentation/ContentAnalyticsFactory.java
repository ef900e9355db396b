/*
 * get() delegates to the static provideContentAnalytics, which calls the module's
 * provideAnalyticsContent and passes the result through a non-null check. The factory keeps no
 * result, so every get() calls the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ContentAnalyticsTracker from ActivityPresentationModule and needs no other dependencies.
 */
public final class ContentAnalyticsFactory implements Factory<ContentAnalyticsTracker> {
    private final ActivityPresentationModule module;

    public ContentAnalyticsFactory(ActivityPresentationModule module) {
        this.module = module;
    }

    @Override
    public ContentAnalyticsTracker get() {
        return provideContentAnalytics(module);
    }

    public static ContentAnalyticsFactory create(ActivityPresentationModule module) {
        return new ContentAnalyticsFactory(module);
    }

    /**
     * Usable without a factory instance; a null from provideAnalyticsContent becomes a
     * NullPointerException.
     */
    public static ContentAnalyticsTracker provideContentAnalytics(ActivityPresentationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsContent());
    }
}
