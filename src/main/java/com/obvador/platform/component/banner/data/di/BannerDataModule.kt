package com.obvador.platform.component.banner.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Keeps the Koin module as a thin wrapper so the same definitions can be applied to any other
 * module.
 */
object BannerDataModule {

    /**
     * Banner data module.
     * Provides the banner api, api service, repository and mapper definitions.
     */
    val bannerModule: Module = module {
        BannerModuleDefinition.defineModule(this)
    }
}

/**
 * The name the Application's module list imports (bannerDataRepositoryModule): the banner data
 * module above.
 */
val bannerDataRepositoryModule: Module
    get() = BannerDataModule.bannerModule
