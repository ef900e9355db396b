package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the app config from the order history activity module.
 */
public final class AppConfigFactory2 implements Factory<AppConfig> {
    private final OrderHistoryActivityModule module;

    public AppConfigFactory2(OrderHistoryActivityModule module) {
        this.module = module;
    }

    public static AppConfigFactory2 create(OrderHistoryActivityModule module) {
        return new AppConfigFactory2(module);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static AppConfig provideAppConfig(OrderHistoryActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppConfig());
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(this.module);
    }
}
