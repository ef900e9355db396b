/*
 * Supplies AppConfig by calling provideAppConfig on the stored OrderHistoryActivityModule. get()
 * and the static provideAppConfig share one path, so a component can use either the factory
 * instance or the static call with a module it already holds.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.model.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the app config from the order history activity module.
 */
public final class OrderHistoryActivityModule_ProvideAppConfigFactory implements Factory<AppConfig> {
    private final OrderHistoryActivityModule module;

    public OrderHistoryActivityModule_ProvideAppConfigFactory(OrderHistoryActivityModule module) {
        this.module = module;
    }

    public static OrderHistoryActivityModule_ProvideAppConfigFactory create(OrderHistoryActivityModule module) {
        return new OrderHistoryActivityModule_ProvideAppConfigFactory(module);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static AppConfig provideAppConfig(OrderHistoryActivityModule module) {
        // checkNotNullFromProvides returns the value unchanged, or throws a NullPointerException
        // if the module returned null.
        return Preconditions.checkNotNullFromProvides(module.provideAppConfig());
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(this.module);
    }
}
