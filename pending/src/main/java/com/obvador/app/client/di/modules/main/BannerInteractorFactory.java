package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.banner.domain.interactor.GetBanners;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for GetBanners from MainActivityModule.
 */
public final class BannerInteractorFactory implements Factory<GetBanners> {
    private final MainActivityModule module;

    public BannerInteractorFactory(MainActivityModule module) {
        this.module = module;
    }

    public static BannerInteractorFactory create(MainActivityModule module) {
        return new BannerInteractorFactory(module);
    }

    /**
     * Calls the module on every use; no interactor is cached here.
     */
    public static GetBanners provideBannerInteractor(MainActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGetBanners());
    }

    @Override
    public GetBanners get() {
        return provideBannerInteractor(module);
    }
}
