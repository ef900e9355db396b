/*
 * Registers Koin factory definitions for the bag analytics mapper and the add-to-bag factory, so
 * every lookup builds a fresh instance instead of sharing one.
 */
package com.obvador.platform.addtobag.di

import com.obvador.app.platform.presentation.bag.viewmodel.mapper.AddToBagAnalyticsMapper
import com.obvador.app.platform.presentation.bag.viewmodel.mapper.BagAnalyticsMapper
import com.obvador.platform.addtobag.factory.AddToBagFactory
import com.obvador.platform.addtobag.factory.AddToBagFactoryImpl
import com.obvador.platform.component.checkout.domain.di.mapperClassName
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered once unqualified and once under a "Platform"-prefixed qualifier.
val addToBagModule: Module = module {
    factory<BagAnalyticsMapper> { AddToBagAnalyticsMapper() }
    factory<BagAnalyticsMapper>(qualifier = named("Platform" + BagAnalyticsMapper::class.java.name)) { AddToBagAnalyticsMapper() }

    factory<AddToBagFactory> {
        // Arguments are resolved by type in AddToBagFactoryImpl's parameter order, and only the
        // fourth, the Mapper<AddToCartRequest, String>, is looked up with the mapperClassName
        // qualifier.
        AddToBagFactoryImpl(
            get(),
            get(),
            get(),
            get(named(mapperClassName)),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The argument list repeats the unqualified definition above, so a constructor change must be
    // made in both blocks.
    factory<AddToBagFactory>(named("Platform" + AddToBagFactory::class.java.name)) {
        AddToBagFactoryImpl(
            get(),
            get(),
            get(),
            get(named(mapperClassName)),
            get(),
            get(),
            get(),
            get()
        )
    }
}
