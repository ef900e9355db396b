/*
 * Registers the Koin dependencies for the recently viewed screen: a RecentlyViewedStateSource
 * built from the ObserveRecentlyViewedProductDetailList interactor, and a coordinator view model
 * that combines that source with a list mapper from ProductDetail to ProductCard. The list mapper
 * is resolved by a string qualifier and wraps a single-item mapper resolved by another qualifier.
 * The module also provides a carousel adapter factory and a two-column grid layout manager built
 * from a caller-supplied Context.
 */
package com.obvador.platform.view.recentlyviewedv2.di

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed.ObserveRecentlyViewedProductDetailList
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactory
import com.obvador.platform.view.recentlyviewedv2.mapper.ProductDetailToProductCardMapper
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.factory.ProductCarouselAdapterFactory
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.factory.ProductCarouselAdapterFactoryImpl
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedStateSource
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedStateViewModel
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedCoordinatorViewModel
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The mapper's fully qualified class name serves as a Koin qualifier, both where the single-item
 * mapper is registered and where it is looked up, so the two always match.
 */
val mapperClassName: String = ProductDetailToProductCardMapper::class.java.name

/**
 * Relates all DI dependencies involved with the Recently Viewed module.
 */
val recentlyViewedComponentViewModelModule: Module = module {
    // Bound to the RecentlyViewedStateSource interface, which is the type the coordinator
    // resolves, so the concrete view model class is never requested directly.
    poqSingle<RecentlyViewedStateSource> {
        RecentlyViewedStateViewModel(get<ObserveRecentlyViewedProductDetailList>())
    }

    viewModel<RecentlyViewedCoordinatorViewModel> {
        // The mapper argument is looked up by the qualifier productDetailToProductCardListMapper,
        // which must match the registration below character for character, or Koin fails to
        // resolve it.
        RecentlyViewedViewModelImpl(
            get<RecentlyViewedStateSource>(),
            get<Mapper<List<ProductCard>, List<ProductDetail>>>(named("productDetailToProductCardListMapper"))
        )
    }

    poqFactory<Mapper<List<ProductCard>, List<ProductDetail>>>(named("productDetailToProductCardListMapper")) {
        // Delegates to the single-item mapper registered just below under mapperClassName.
        ListMapper(get<Mapper<ProductCard, ProductDetail>>(named(mapperClassName)))
    }

    poqFactory<Mapper<ProductCard, ProductDetail>>(named(mapperClassName)) {
        // CalculatePrice has no definition in this module, so Koin must resolve it from another
        // loaded module.
        ProductDetailToProductCardMapper(get<CalculatePrice>())
    }

    poqFactory<ProductCarouselAdapterFactory> {
        // ProductCardItemViewHolderFactory also has no definition in this module and must be
        // resolvable from another loaded module.
        ProductCarouselAdapterFactoryImpl(get<ProductCardItemViewHolderFactory>())
    }

    // The context is passed in as the first injection parameter
    poqFactory<RecyclerView.LayoutManager>(named("recentlyViewedDetailRecyclerViewAdapterName")) { (context: Context) ->
        GridLayoutManager(context, 2)
    }
}
