package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LookbookAnalyticsTracker; it takes no inputs, so only the module decides the
 * instance.
 */
public final class LookbookAnalyticsFactory implements Factory<LookbookAnalyticsTracker> {
    private final LookbookModule module;

    public LookbookAnalyticsFactory(LookbookModule module) {
        this.module = module;
    }

    public static LookbookAnalyticsFactory create(LookbookModule module) {
        return new LookbookAnalyticsFactory(module);
    }

    /**
     * Calls the module each time; no instance is kept by this factory.
     */
    public static LookbookAnalyticsTracker provideLookbookAnalytics(LookbookModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLookbookAnalyticsTracker());
    }

    @Override
    public LookbookAnalyticsTracker get() {
        return provideLookbookAnalytics(module);
    }
}
