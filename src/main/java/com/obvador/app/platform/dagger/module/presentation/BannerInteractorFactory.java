/*
 * Supplies GetBanners by calling the argument-free MainModule.provideBannerInteractor on each
 * get(), with a non-null check. Only the module is held, and no result is cached.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.component.banner.domain.interactor.GetBanners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerInteractorFactory implements Factory<GetBanners> {
    private final MainModule module;

    public BannerInteractorFactory(MainModule module) {
        this.module = module;
    }

    public static BannerInteractorFactory create(MainModule module) {
        return new BannerInteractorFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static GetBanners provideBannerInteractor(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBannerInteractor());
    }

    @Override
    public GetBanners get() {
        return provideBannerInteractor(module);
    }
}
