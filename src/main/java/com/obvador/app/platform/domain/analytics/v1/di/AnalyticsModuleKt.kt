/*
 * Defines a Koin module that binds analytics tracker interfaces from two API packages to their
 * implementations and exposes it through getModule. Every binding is a factory, so each lookup
 * builds a fresh tracker. Each implementation's constructor dependencies, such as
 * AnalyticsRepository, are resolved through get() from definitions in other loaded modules.
 */
package com.obvador.app.platform.domain.analytics.v1.di

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalyticsImpl
import com.obvador.app.platform.domain.analytics.v1.filter.FilterAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.filter.FilterAnalyticsTrackerImpl
import com.obvador.app.platform.domain.analytics.v1.load.LoadAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.load.LoadAnalyticsTrackerImpl
import com.obvador.app.platform.domain.analytics.v1.reviews.ReviewAnalytics
import com.obvador.app.platform.domain.analytics.v1.search.SearchAnalytics
import com.obvador.app.platform.domain.analytics.v1.search.SearchTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.CatalogueTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.DynamicFilterAnalytics
import com.obvador.app.platform.domain.analytics.v2.catalogue.FilterTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.ProductFilterTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.ProductListCatalogueTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.SearchResultsAnalytics
import com.obvador.app.platform.domain.analytics.v2.catalogue.SearchResultsTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.StaticFilterAnalytics
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each type is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val analyticsModule = module {
    // ReviewAnalytics is bound as its concrete class, not behind an interface, so callers must
    // request ReviewAnalytics itself.
    factory { ReviewAnalytics(get()) }
    // The qualifier is "Platform" joined to the fully qualified Java class name, giving "Platform"
    // + "com.obvador.app.platform.domain.analytics.v1.reviews.ReviewAnalytics". A lookup must
    // build the identical string or it resolves nothing.
    factory(named("Platform" + ReviewAnalytics::class.java.name)) { ReviewAnalytics(get()) }

    factory<FilterAnalyticsTracker> { FilterAnalyticsTrackerImpl(get()) }
    // The qualifier uses the bound interface's name, not the implementation's, so changing the
    // implementation keeps the key.
    factory<FilterAnalyticsTracker>(named("Platform" + FilterAnalyticsTracker::class.java.name)) {
        FilterAnalyticsTrackerImpl(get())
    }

    factory<SearchTracker> { SearchAnalytics(get()) }
    factory<SearchTracker>(named("Platform" + SearchTracker::class.java.name)) { SearchAnalytics(get()) }

    factory<LoadAnalyticsTracker> { LoadAnalyticsTrackerImpl(get()) }
    factory<LoadAnalyticsTracker>(named("Platform" + LoadAnalyticsTracker::class.java.name)) {
        LoadAnalyticsTrackerImpl(get())
    }

    // The explicit type argument makes resolution use the CatalogueAnalyticsTracker binding, whose
    // type lives in the product list component package.
    factory<CatalogueTracker> { ProductListCatalogueTracker(get<CatalogueAnalyticsTracker>()) }
    factory<CatalogueTracker>(named("Platform" + CatalogueTracker::class.java.name)) {
        ProductListCatalogueTracker(get<CatalogueAnalyticsTracker>())
    }

    factory<SearchResultsTracker> { SearchResultsAnalytics(get()) }
    factory<SearchResultsTracker>(named("Platform" + SearchResultsTracker::class.java.name)) {
        SearchResultsAnalytics(get())
    }

    // DynamicFilterAnalytics here and StaticFilterAnalytics below both take AnalyticsRepository
    // but sit behind different interfaces. Requesting ProductFilterTracker or FilterTracker
    // selects which one is built.
    factory<ProductFilterTracker> { DynamicFilterAnalytics(get<AnalyticsRepository>()) }
    factory<ProductFilterTracker>(named("Platform" + ProductFilterTracker::class.java.name)) {
        DynamicFilterAnalytics(get<AnalyticsRepository>())
    }

    factory<FilterTracker> { StaticFilterAnalytics(get<AnalyticsRepository>()) }
    factory<FilterTracker>(named("Platform" + FilterTracker::class.java.name)) {
        StaticFilterAnalytics(get<AnalyticsRepository>())
    }

    factory<BagAnalytics> { BagAnalyticsImpl(get()) }
    factory<BagAnalytics>(named("Platform" + BagAnalytics::class.java.name)) {
        BagAnalyticsImpl(get())
    }
}

/**
 * Returns the same top-level module value on every call, so all callers receive one shared set of
 * definitions.
 */
fun getModule(): Module = analyticsModule
