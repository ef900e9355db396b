/*
 * Registers the product detail carousel view model and the mappers it needs as Koin factories, so
 * every lookup builds a new instance. The view model takes GetProductDetailList and a list mapper
 * found by name; that list mapper wraps a per-item mapper, also found by name, which takes a
 * pricing dependency resolved by type. Both copies of each binding resolve their dependencies
 * through the plain names, never through the Platform-qualified entries.
 */
package com.obvador.platform.view.productdetailcarousel.di

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.interactor.GetProductDetailList
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.productdetailcarousel.mapper.ProductDetailToProductCardMapper
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselContract
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each definition is registered twice: once as declared and once under a "Platform" qualifier
val productDetailCarouselViewModelModule = module {
    /** ProductDetailCarousel Contract */
    factory<ProductDetailCarouselContract> {
        // The name passed to get must match the list mapper's qualifier below exactly, or
        // resolution fails when this factory runs.
        ProductDetailCarouselViewModel(
            getProductDetailList = get<GetProductDetailList>(),
            productDetailToProductCardListMapper = get(named("productDetailToProductCardListMapperProductCarousel"))
        )
    }
    // The qualifier is "Platform" followed by the contract's fully qualified class name, so a
    // caller must build the same string to get this copy.
    factory<ProductDetailCarouselContract>(
        qualifier = named("Platform" + ProductDetailCarouselContract::class.java.name)
    ) {
        ProductDetailCarouselViewModel(
            getProductDetailList = get<GetProductDetailList>(),
            productDetailToProductCardListMapper = get(named("productDetailToProductCardListMapperProductCarousel"))
        )
    }

    /** Mappers */
    factory<Mapper<List<ProductCard>, List<ProductDetail>>>(qualifier = named("productDetailToProductCardListMapperProductCarousel")) {
        ListMapper(
            itemMapper = get(named("productDetailToProductCardMapperProductCarousel"))
        )
    }
    // Its qualifier appends "Platform" and the Mapper class name, yet the item mapper it wraps is
    // still the plain-named one.
    factory<Mapper<List<ProductCard>, List<ProductDetail>>>(
        qualifier = named(
            "productDetailToProductCardListMapperProductCarousel" + "Platform" + Mapper::class.java.name
        )
    ) {
        ListMapper(
            itemMapper = get(named("productDetailToProductCardMapperProductCarousel"))
        )
    }

    factory<Mapper<ProductCard, ProductDetail>>(qualifier = named("productDetailToProductCardMapperProductCarousel")) {
        // The pricing dependency is resolved by its CalculatePrice type with no qualifier.
        ProductDetailToProductCardMapper(
            getPricing = get()
        )
    }
    factory<Mapper<ProductCard, ProductDetail>>(
        qualifier = named(
            "productDetailToProductCardMapperProductCarousel" + "Platform" + Mapper::class.java.name
        )
    ) {
        ProductDetailToProductCardMapper(
            getPricing = get()
        )
    }
}
