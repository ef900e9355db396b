/*
 * Makes the main-screen module's provideMainMapper result injectable as a BannerListMapper. Each
 * get asks the module again, because nothing besides the module is stored.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.mapper.BannerListMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for BannerListMapper from MainScreenModule.
 */
public final class MainMapperFactory implements Factory<BannerListMapper> {
    private final MainScreenModule module;

    public MainMapperFactory(MainScreenModule module) {
        this.module = module;
    }

    public static MainMapperFactory create(MainScreenModule module) {
        return new MainMapperFactory(module);
    }

    public static BannerListMapper provideMainMapper(MainScreenModule module) {
        // A null from provideMainMapper leads to a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideMainMapper());
    }

    @Override
    public BannerListMapper get() {
        return provideMainMapper(module);
    }
}
