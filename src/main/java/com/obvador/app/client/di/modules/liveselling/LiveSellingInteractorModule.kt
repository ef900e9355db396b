/*
 * Registers Koin factories for the live-selling use case, price-range resolver and analytics, so
 * each injection gets a new instance whose get() arguments are resolved by type from other loaded
 * modules.
 */
package com.obvador.app.client.di.modules.liveselling

import org.koin.core.module.Module
import com.obvador.app.client.domain.LiveSellingUseCase
import com.obvador.app.client.domain.analytics.v2.liveselling.LiveSellingAnalytics
import com.obvador.app.client.view.liveselling.interactor.DefaultPriceRangeResolver
import com.obvador.app.client.view.liveselling.interactor.PriceRangeResolver
import org.koin.dsl.module

val liveSellingInteractorModule = module {
    /* Interactor */
    factory { LiveSellingUseCase(get(), get()) }
    // Bound only under the interface type, so consumers must ask for PriceRangeResolver; asking
    // for DefaultPriceRangeResolver itself finds no definition.
    factory<PriceRangeResolver> { DefaultPriceRangeResolver() }
    factory { LiveSellingAnalytics(get()) }
}

/**
 * The form HotTopicApplication's module list calls: LiveSellingInteractorModule.getModule().
 */
object LiveSellingInteractorModule {
    fun getModule(): Module = liveSellingInteractorModule
}
