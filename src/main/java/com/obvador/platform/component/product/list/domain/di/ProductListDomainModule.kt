/*
 * Registers Koin factories, so every lookup builds a new instance. Each interface is bound twice.
 * One binding is unqualified. The other uses a name made of "Platform" plus the interface's fully
 * qualified Java class name. Both bindings in a pair build the same implementation from the same
 * unqualified get() dependencies.
 */
package com.obvador.platform.component.product.list.domain.di

import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalytics
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import com.obvador.platform.component.product.list.domain.interactor.GetProductListByUrlInteractor
import com.obvador.platform.component.product.list.domain.interactor.GetProductListByUrlInteractorImpl
import com.obvador.platform.component.product.list.domain.interactor.GetProductListInteractor
import com.obvador.platform.component.product.list.domain.interactor.GetProductListInteractorImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin dependency injection module for product list domain layer.
 *
 * This module provides domain layer dependencies including the product list
 * interactors and the catalogue analytics tracker, each registered both
 * unqualified and under a "Platform" qualifier.
 */
val productListDomainModule = module {
  // get() resolves the repository and the country config by type each time an instance is created.
  // If either has no binding, the lookup fails when it runs.
  factory<GetProductListInteractor> {
    GetProductListInteractorImpl(
      productListRepository = get(),
      getCurrentCountryConfig = get(),
    )
  }
  // The qualifier is a plain string, such as "Platform" followed directly by the interface's
  // package-qualified name, with no separator in between. Callers must match it exactly.
  factory<GetProductListInteractor>(named("Platform${GetProductListInteractor::class.java.name}")) {
    GetProductListInteractorImpl(
      productListRepository = get(),
      getCurrentCountryConfig = get(),
    )
  }
  factory<GetProductListByUrlInteractor> {
    GetProductListByUrlInteractorImpl(
      productListRepository = get(),
      getCurrentCountryConfig = get(),
    )
  }
  factory<GetProductListByUrlInteractor>(named("Platform${GetProductListByUrlInteractor::class.java.name}")) {
    GetProductListByUrlInteractorImpl(
      productListRepository = get(),
      getCurrentCountryConfig = get(),
    )
  }
  // CatalogueAnalytics is internal, so other modules can reach it only through the
  // CatalogueAnalyticsTracker binding.
  factory<CatalogueAnalyticsTracker> {
    CatalogueAnalytics(analytics = get())
  }
  factory<CatalogueAnalyticsTracker>(
    named("Platform${CatalogueAnalyticsTracker::class.java.name}"),
  ) {
    CatalogueAnalytics(analytics = get())
  }
}
