/*
 * Registers Koin factories for the product list screen: a search-type query mapper and a product
 * card mapper, each bound under a qualifier name read from platform objects, plus an unqualified
 * analytics tracker built on AnalyticsRepository. Each lookup builds a new object.
 */
package com.obvador.app.client.di.modules.productlist

import com.obvador.app.client.data.network.mapper.SearchTypeQueryParamsMapper
import com.obvador.app.client.domain.analytics.v2.productlist.ProductListAnalytics
import com.obvador.app.client.view.productlist.mapper.ProductListCardMapper
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.di.ProductListDataModule
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.product.di.ProductModule
import com.obvador.platform.view.product.list.ProductListSettings
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.model.ProductListItem
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val productListViewModule = module {
    // Only lookups that pass this same qualifier receive this mapper.
    factory<Mapper<Map<String, String>, SearchType>>(
        qualifier = named(ProductListDataModule.domainToNetworkSearchTypeMapperClassName)
    ) {
        // The inner mapper comes from a different qualifier, the default search mapper name, so it
        // never resolves to this definition.
        SearchTypeQueryParamsMapper(
            domainToNetworkSearchTypeCustomMapper = get(named(ProductListDataModule.defaultDomainToNetworkSearchMapperClassName))
        )
    }
    factory<Mapper<ProductCard, ProductListItem.UiListing>>(
        qualifier = named(ProductModule.productCardMapperName)
    ) {
        // The settings are rebuilt on each resolution, and the cast throws if the factory returns
        // another type.
        val localizationSettings =
            ProductListSettingsFactory.defaultSettingsFactory()
                as ProductListSettings

        // Only these two display flags are taken from the settings.
        ProductListCardMapper(
            showMultipleImages = localizationSettings.showMultipleImages,
            showFormPicker = localizationSettings.showFormPicker
        )
    }

    factory<CatalogueAnalyticsTracker> {
        ProductListAnalytics(analytics = get<AnalyticsRepository>())
    }
}

/**
 * The product list view module under the name the application's module list calls.
 */
object ProductListViewModule {
    fun getModule(): Module = productListViewModule
}
