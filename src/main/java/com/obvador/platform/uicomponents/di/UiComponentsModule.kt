/*
 * Declares a Koin module of factory definitions for the product card and carousel components, so
 * every resolution builds a new instance. Each builder lambda is stored once and passed to both
 * registrations, so the unqualified and the named lookup build the same implementation. Each name
 * is the string Platform joined to the fully qualified class name of the bound type.
 */
package com.obvador.platform.uicomponents.di

import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModelImpl
import com.obvador.platform.uicomponents.productcarousel.adapter.BaseProductCarouselAdapter
import com.obvador.platform.uicomponents.productcarousel.adapter.ProductCarouselAdapter
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactory
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactoryImpl
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStoreImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Ui components module.
 *
 * Each definition is registered twice: unqualified and under a "Platform"-prefixed name.
 */
val multichoiceModule = module {

    /*
     * Product Card.
     */

    val productCardViewModel: Definition<ProductCardViewModel> = {
        ProductCardViewModelImpl(resources = get())
    }
    // ProductCardViewModelImpl receives Resources resolved from the same Koin container at
    // creation time.
    listOf(
        factory(definition = productCardViewModel),
        factory(named("Platform" + ProductCardViewModel::class.java.name), productCardViewModel)
    )

    /*
     * Product Carousel.
     */

    val productCarouselAdapter: Definition<BaseProductCarouselAdapter<Any, *>> = {
        ProductCarouselAdapter(get()) as BaseProductCarouselAdapter<Any, *>
    }
    // The adapter's single constructor argument is resolved by Koin, and the unchecked cast
    // exposes it as BaseProductCarouselAdapter<Any, *>, the type both registrations bind.
    listOf(
        factory(definition = productCarouselAdapter),
        factory(named("Platform" + BaseProductCarouselAdapter::class.java.name), productCarouselAdapter)
    )

    // The implementation takes no constructor arguments, so resolving it needs no other
    // definitions.
    val productCardItemViewHolderFactory: Definition<ProductCardItemViewHolderFactory> = {
        ProductCardItemViewHolderFactoryImpl()
    }
    listOf(
        factory(definition = productCardItemViewHolderFactory),
        factory(
            named("Platform" + ProductCardItemViewHolderFactory::class.java.name),
            productCardItemViewHolderFactory
        )
    )

    val productCarouselStore: Definition<ProductCarouselStore> = {
        ProductCarouselStoreImpl()
    }
    // As a factory rather than a single, separate lookups of the store receive separate instances.
    listOf(
        factory(definition = productCarouselStore),
        factory(named("Platform" + ProductCarouselStore::class.java.name), productCarouselStore)
    )
}
