/*
 * Adapts the look-book module's provideLookBookAnalyticsTracker to a Factory of
 * LookbookAnalyticsTracker so a component can inject the tracker. get and the static provider
 * share one code path.
 */
package com.obvador.app.client.di.modules.lookbook;

import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookAnalyticsFactory implements Factory<LookbookAnalyticsTracker> {
    private final HotTopicLookBookModule module;

    public LookbookAnalyticsFactory(HotTopicLookBookModule module) {
        this.module = module;
    }

    public static LookbookAnalyticsFactory create(HotTopicLookBookModule module) {
        return new LookbookAnalyticsFactory(module);
    }

    public static LookbookAnalyticsTracker provideLookbookAnalytics(HotTopicLookBookModule module) {
        // checkNotNullFromProvides stops a null tracker by throwing a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideLookBookAnalyticsTracker());
    }

    @Override
    public LookbookAnalyticsTracker get() {
        return provideLookbookAnalytics(module);
    }
}
