/*
 * Registers the product-detail domain layer in a Koin module, binding each use case interface, the
 * recently-viewed mappers and the analytics tracker to a concrete class as a factory, so every
 * lookup builds a fresh instance. The recently-viewed list use case combines the id observer, the
 * detail-list fetcher and a list mapper found by the mapperListKey qualifier, which in turn wraps
 * the single-item mapper found by mapperName. Repositories, country config and analytics are not
 * defined here, so their get() calls rely on definitions in other loaded modules.
 */
package com.obvador.platform.component.product.detail.domain.di

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalyticsTracker
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetail
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailListImpl
import com.obvador.platform.component.product.detail.domain.interactor.GetSingleProductDetail
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedIds
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedIdsImpl
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedProductDetailList
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedProductDetailListUseCase
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.SaveRecentlyViewed
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.SaveRecentlyViewedProduct
import com.obvador.platform.component.product.detail.domain.mapper.RecentlyViewedIdsToListingMapper
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The "list" suffix keeps the list mapper's qualifier distinct from the item mapper's, which is
 * the bare class name.
 */
val mapperListKey: String = RecentlyViewedIdsToListingMapper::class.java.name + "list"
val mapperName: String = RecentlyViewedIdsToListingMapper::class.java.name

// Every binding is registered twice as a factory: once with its own qualifier
// and once more under a "Platform" qualifier built from the bound type's name.
val productDetailDomainModule = module {

    // A plain get<GetProductDetailList>() resolves this unqualified binding, as the
    // recently-viewed list use case below does.
    factory<GetProductDetailList> {
        GetProductDetailListImpl(
            getCurrentCountryConfig = get(),
            productDetailRepository = get()
        )
    }
    // Lookups must rebuild the exact string "Platform" plus the fully qualified interface name to
    // reach this copy.
    factory<GetProductDetailList>(named("Platform" + GetProductDetailList::class.java.name)) {
        GetProductDetailListImpl(
            getCurrentCountryConfig = get(),
            productDetailRepository = get()
        )
    }

    factory<GetProductDetail> {
        GetSingleProductDetail(
            getProductDetail = get()
        )
    }
    factory<GetProductDetail>(named("Platform" + GetProductDetail::class.java.name)) {
        GetSingleProductDetail(
            getProductDetail = get()
        )
    }

    factory<SaveRecentlyViewed> {
        SaveRecentlyViewedProduct(
            recentlyViewedProductsRepository = get(),
            getCurrentCountryConfig = get()
        )
    }
    factory<SaveRecentlyViewed>(named("Platform" + SaveRecentlyViewed::class.java.name)) {
        SaveRecentlyViewedProduct(
            recentlyViewedProductsRepository = get(),
            getCurrentCountryConfig = get()
        )
    }

    factory<ObserveRecentlyViewedProductDetailList> {
        // Koin keys the two Mapper bindings by the erased Mapper class, so only the qualifier
        // separates the list mapper from the item mapper here.
        ObserveRecentlyViewedProductDetailListUseCase(
            observeRecentlyViewedIds = get(),
            getProductDetailList = get(),
            recentlyViewedIdsToProductDetailIdsListMapper = get(named(mapperListKey))
        )
    }
    factory<ObserveRecentlyViewedProductDetailList>(
        named("Platform" + ObserveRecentlyViewedProductDetailList::class.java.name)
    ) {
        // This Platform copy still resolves its dependencies through the unqualified bindings and
        // the non-Platform list mapper key.
        ObserveRecentlyViewedProductDetailListUseCase(
            observeRecentlyViewedIds = get(),
            getProductDetailList = get(),
            recentlyViewedIdsToProductDetailIdsListMapper = get(named(mapperListKey))
        )
    }

    factory<ObserveRecentlyViewedIds> {
        // The id observer takes the observable country config, while the save and detail-list use
        // cases take the get-style one.
        ObserveRecentlyViewedIdsImpl(
            recentlyViewedProductsRepository = get(),
            observeCurrentCountryConfig = get()
        )
    }
    factory<ObserveRecentlyViewedIds>(named("Platform" + ObserveRecentlyViewedIds::class.java.name)) {
        ObserveRecentlyViewedIdsImpl(
            recentlyViewedProductsRepository = get(),
            observeCurrentCountryConfig = get()
        )
    }

    // Each call also creates a new item mapper, since the item mapper is a factory too.
    factory<Mapper<List<DetailTarget>, List<RecentlyViewedIds>>>(
        qualifier = named(mapperListKey)
    ) {
        ListMapper(itemMapper = get(named(mapperName)))
    }
    // Unlike the other Platform qualifiers, this one is mapperListKey plus "Platform" plus the raw
    // Mapper class name, and it wraps the non-Platform item mapper.
    factory<Mapper<List<DetailTarget>, List<RecentlyViewedIds>>>(
        qualifier = named(mapperListKey + "Platform" + Mapper::class.java.name)
    ) {
        ListMapper(itemMapper = get(named(mapperName)))
    }

    factory<Mapper<DetailTarget, RecentlyViewedIds>>(
        qualifier = named(mapperName)
    ) {
        // Has no constructor dependencies, so both item-mapper bindings just instantiate it.
        RecentlyViewedIdsToListingMapper()
    }
    factory<Mapper<DetailTarget, RecentlyViewedIds>>(
        qualifier = named(mapperName + "Platform" + Mapper::class.java.name)
    ) {
        RecentlyViewedIdsToListingMapper()
    }

    factory<ProductAnalytics> {
        // Analytics and country config are both resolved from outside this module on every
        // creation.
        ProductAnalyticsTracker(analytics = get(), getCurrentCountryConfig = get())
    }
    factory<ProductAnalytics>(named("Platform" + ProductAnalytics::class.java.name)) {
        ProductAnalyticsTracker(analytics = get(), getCurrentCountryConfig = get())
    }
}
