/*
 * Supplies a SearchTracker from ProductListModule.provideSearchAnalytics, a module method that
 * takes no arguments, so the factory holds only the module instance and consults no provider.
 * Every get() calls the module method again and throws NullPointerException if it returns null, so
 * a null tracker never enters the graph.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.search.SearchTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAnalyticsFactory implements Factory<SearchTracker> {

    private final ProductListModule module;

    public SearchAnalyticsFactory(ProductListModule productListModule) {
        this.module = productListModule;
    }

    @Override
    public SearchTracker get() {
        return provideSearchAnalytics(module);
    }

    public static SearchAnalyticsFactory create(ProductListModule productListModule) {
        return new SearchAnalyticsFactory(productListModule);
    }

    public static SearchTracker provideSearchAnalytics(ProductListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchAnalytics());
    }
}
