/*
 * Provides LookbookAnalyticsTracker straight from LookbookModule.provideLookbookAnalytics, which
 * needs no inputs, so only the module is stored. A null tracker causes a NullPointerException in
 * provideLookbookAnalytics, and get delegates there on each call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookAnalyticsFactory implements Factory<LookbookAnalyticsTracker> {
    private final LookbookModule module;

    public LookbookAnalyticsFactory(LookbookModule module) {
        this.module = module;
    }

    public static LookbookAnalyticsFactory create(LookbookModule module) {
        return new LookbookAnalyticsFactory(module);
    }

    public static LookbookAnalyticsTracker provideLookbookAnalytics(LookbookModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLookbookAnalytics());
    }

    @Override
    public LookbookAnalyticsTracker get() {
        return provideLookbookAnalytics(module);
    }
}
