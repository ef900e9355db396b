package com.obvador.app.platform.presentation.order.detail.factory;

import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OrderDetailFactoryProvider.
 */
public final class OrderDetailFactoryProvider implements Factory<OrderDetailViewModelFactory> {

    private final Provider<AppConfig> appConfig;
    private final Provider<ResourceProvider> util;
    private final Provider<Navigator> navigator;

    /**
     * Constructor.
     *
     * @param appConfig injected instance of {@link AppConfig}.
     * @param util injected instance of {@link ResourceProvider}.
     * @param navigator injected instance of {@link Navigator}.
     */
    public OrderDetailFactoryProvider(final Provider<AppConfig> appConfig, final Provider<ResourceProvider> util,
        final Provider<Navigator> navigator) {
        // Only the providers are stored; no instance is requested until get() is called.
        this.appConfig = appConfig;
        this.util = util;
        this.navigator = navigator;
    }

    /**
     * Creates an instance of {@link OrderDetailFactoryProvider}.
     *
     * @param appConfig injected instance of {@link AppConfig}.
     * @param util injected instance of {@link ResourceProvider}.
     * @param navigator injected instance of {@link Navigator}.
     * @return An instance of {@link OrderDetailFactoryProvider}.
     */
    public static OrderDetailFactoryProvider create(final Provider<AppConfig> appConfig,
        final Provider<ResourceProvider> util, final Provider<Navigator> navigator) {
        // Static entry point that wraps the given providers without resolving them.
        return new OrderDetailFactoryProvider(appConfig, util, navigator);
    }

    @Override
    public OrderDetailViewModelFactory get() {
        // Each call asks every provider afresh, so whether the factory shares its dependencies
        // depends on how those providers are scoped.
        return newInstance(appConfig.get(), util.get(), navigator.get());
    }

    /**
     * Creates an instance of {@link OrderDetailViewModelFactory}.
     *
     * @param config instance of {@link AppConfig}.
     * @param util instance of {@link ResourceProvider}.
     * @param navigator instance of {@link Navigator}.
     * @return a new instance of {@link OrderDetailViewModelFactory}.
     */
    public static OrderDetailViewModelFactory newInstance(final AppConfig config, final ResourceProvider util,
        final Navigator navigator) {
        // Arguments go to the constructor in config, util, navigator order; keep that order if the
        // constructor signature changes.
        return new OrderDetailViewModelFactory(config, util, navigator);
    }
}
