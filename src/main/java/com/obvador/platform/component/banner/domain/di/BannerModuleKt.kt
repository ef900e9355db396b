package com.obvador.platform.component.banner.domain.di

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.banner.domain.interactor.GetBanners
import com.obvador.platform.component.banner.domain.interactor.GetBannersInteractor
import com.obvador.platform.component.banner.domain.repository.BannerRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependency injection module for the banner-related components.
 *
 * This module uses Koin to define and provide dependencies related to banners,
 * specifically the `GetBanners` interactor.
 */
val bannerDomainRepositoryModule = module {
    // A factory, so each lookup builds a new interactor with the current session provider and
    // repository.
    factory<GetBanners> {
        GetBannersInteractor(get<UserSessionProvider>(), get<BannerRepository>())
    }
    // The same factory is also registered under a "Platform"-prefixed qualifier.
    factory<GetBanners>(named("Platform" + GetBanners::class.java.name)) {
        GetBannersInteractor(get<UserSessionProvider>(), get<BannerRepository>())
    }
}
