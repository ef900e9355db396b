/*
 * Supplies the product list screen's dependencies in three ways: some methods pull shared services
 * and repositories out of the Koin container, five read numeric sort-option positions from cloud
 * settings, and the bind methods hand back an implementation typed as the interface its consumers
 * ask for. The class holds no state of its own, so every provider call resolves or reads again.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.data.network.mapper.SortMapper
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.domain.analytics.AnalyticsTracker
import com.obvador.app.platform.domain.analytics.v1.search.SearchTracker
import com.obvador.app.platform.domain.analytics.v2.catalogue.CatalogueTracker
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.repository.CatalogueRepository
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.ProductRepository
import com.obvador.app.platform.factory.presentation.product.plp.PlpViewModelFactory
import com.obvador.app.platform.factory.view.plp.PlpViewFactory
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.product.plp.factory.ProductPlpFactory
import com.obvador.app.platform.presentation.product.promotion.factory.DefaultPromotionViewModelFactory
import com.obvador.app.platform.presentation.product.promotion.factory.PromotionViewModelFactory
import com.obvador.app.platform.view.product.plp.DefaultThumbnailFactory
import com.obvador.app.platform.view.product.plp.PlpContract
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.product.plp.ProductListPresenter
import com.obvador.app.platform.view.product.plp.ProductListViewModel
import com.obvador.app.platform.view.product.plp.ProductSelectionAdapter
import com.obvador.app.platform.view.product.plp.SortingOptionIndexer
import com.obvador.app.platform.view.product.plp.SortingOptionPositions
import com.obvador.app.platform.view.product.plp.ThumbnailFactory
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Named

/**
 * Implementing KoinComponent is what makes the bare get() calls below resolve against the Koin
 * container.
 */
internal class ProductListModule : ActivityProvider<ProductListActivity>(), KoinComponent {

    /**
     * Provides the tag with the source name in which we are
     */
    @Named("Source")
    fun provideSource() = "plp"

    /**
     * Returns the same object it receives, so anything that asks for a ProductListPresenter gets
     * this ProductListViewModel instance rather than a separate one.
     */
    @Suppress("UnusedPrivateMember")
    fun bindViewModel(viewModel: ProductListViewModel): ProductListPresenter = viewModel

    /**
     * Same pattern: the PlpViewModelFactory passed in is exposed as ProductPlpFactory.
     */
    @Suppress("UnusedPrivateMember")
    fun bindPlpFactory(factory: PlpViewModelFactory): ProductPlpFactory = factory

    /**
     * Exposes the PlpViewFactory as the ViewHolderFactory for Product rows.
     */
    @Suppress("UnusedPrivateMember")
    fun bindItemFactory(factory: PlpViewFactory): ViewHolderFactory<Product> = factory

    /**
     * The five position providers share one shape: each call reads the current Float for its style
     * id from the PoqAppCloudSettings singleton, and the Named qualifier is what keeps these five
     * same-typed Floats apart when injected.
     */
    @Named("plpPriceSortingOptionPosition")
    fun providePlpPriceSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.STYLE_QUERY_PLP_PRICE_OPTION_POSITION)
    }

    @Named("plpRatingSortingOptionPosition")
    fun providePlpRatingSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.STYLE_QUERY_PLP_RATING_OPTION_POSITION)
    }

    @Named("plpNewestSortingOptionPosition")
    fun providePlpNewestSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.STYLE_QUERY_PLP_NEWEST_OPTION_POSITION)
    }

    @Named("plpFeaturedSortingOptionPosition")
    fun providePlpFeaturedSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.STYLE_QUERY_PLP_FEATURED_OPTION_POSITION)
    }

    @Named("plpSellerSortingOptionPosition")
    fun providePlpSellerSortingOptionPosition(): Float {
        return PoqAppCloudSettings.getInstance().getFloat(StyleIds.STYLE_QUERY_PLP_SELLER_OPTION_POSITION)
    }

    /**
     * Each provider from here down returns whatever Koin holds for its declared return type;
     * Koin's get() throws if no definition for that type is registered.
     */
    fun provideLocalStorage(): CloudConfigStorage = get()

    fun provideProductMapper(): SortMapper = get()

    fun provideSearchAnalytics(): SearchTracker = get()

    fun provideCatalogueAnalytics(): CatalogueTracker = get()

    fun provideAnalytics(): AnalyticsTracker = get()

    /**
     * Resolution goes by the return type, FeatureConfigRepository, not by the method name; the
     * next two likewise yield the ProductRepository and CatalogueRepository bindings.
     */
    fun provideProductRepository(): FeatureConfigRepository = get()

    fun provideStoreRepository(): ProductRepository = get()

    fun provideSettingsRepository(): CatalogueRepository = get()

    /**
     * A custom getter with no backing field, so every read builds a new DefaultThumbnailFactory
     * instead of sharing one.
     */
    val thumbnailFactory: ThumbnailFactory
        get() = DefaultThumbnailFactory()

    /**
     * Like the bind methods above, each of these three returns its argument unchanged, typed as
     * the interface.
     */
    fun bindAdapter(adapter: ProductSelectionAdapter): PlpContract = adapter

    fun bindSortManager(sortManager: SortingOptionPositions): SortingOptionIndexer = sortManager

    fun bindPromotionFactory(factory: DefaultPromotionViewModelFactory): PromotionViewModelFactory = factory

    companion object
}
