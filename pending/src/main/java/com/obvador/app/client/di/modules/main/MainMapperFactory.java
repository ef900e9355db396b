package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.mapper.BannerListMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BannerListMapper from MainActivityModule.
 */
public final class MainMapperFactory implements Factory<BannerListMapper> {
    private final MainActivityModule module;

    public MainMapperFactory(MainActivityModule module) {
        this.module = module;
    }

    public static MainMapperFactory create(MainActivityModule module) {
        return new MainMapperFactory(module);
    }

    /**
     * Calls the module each time; this factory keeps no mapper between calls.
     */
    public static BannerListMapper provideMainMapper(MainActivityModule module) {
        return Preconditions.e(module.provideBannerListMapper());
    }

    @Override
    public BannerListMapper get() {
        return provideMainMapper(module);
    }
}
