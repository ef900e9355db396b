package com.obvador.app.client.di.modules.main.banners

import com.obvador.app.client.presentation.main.factory.MainBannerAdapterFactory
import com.obvador.app.client.view.main.banners.adapter.factory.BannerViewHolderFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.BannerAdapterFactory
import com.obvador.app.platform.presentation.main.banners.adapter.factory.StoriesViewHolderFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Defines the app's banners module
 */
val bannersModule: Module = module {
    // Registered as a factory, so every injection of StoriesViewHolderFactory builds a new
    // BannerViewHolderFactory instead of sharing one.
    factory<StoriesViewHolderFactory> { BannerViewHolderFactory() }
    factory<BannerAdapterFactory> {
        // Each get() is resolved by constructor parameter type, so every one of those types must
        // be defined in a loaded module.
        MainBannerAdapterFactory(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

/**
 * The form HotTopicApplication's module list calls: BannersModule.getBannersModule().
 */
object BannersModule {
    fun getBannersModule(): Module = bannersModule
}
