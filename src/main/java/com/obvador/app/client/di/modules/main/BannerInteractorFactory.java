/*
 * Lets a component obtain GetBanners through this Factory by calling the main-screen module's
 * provideBannerInteractor. The static method is the path shared by get and by direct callers.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.banner.domain.interactor.GetBanners;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for GetBanners from MainScreenModule.
 */
public final class BannerInteractorFactory implements Factory<GetBanners> {
    private final MainScreenModule module;

    public BannerInteractorFactory(MainScreenModule module) {
        this.module = module;
    }

    public static BannerInteractorFactory create(MainScreenModule module) {
        return new BannerInteractorFactory(module);
    }

    public static GetBanners provideBannerInteractor(MainScreenModule module) {
        // A null from the module throws a NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(module.provideBannerInteractor());
    }

    @Override
    public GetBanners get() {
        return provideBannerInteractor(module);
    }
}
