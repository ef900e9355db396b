package com.obvador.app.platform.presentation.order.history.factory;

import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.base.formatter.DateFormatter;
import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * OrderHistoryFactoryProvider.
 */
public final class OrderHistoryFactoryProvider implements Factory<OrderHistoryViewModelFactory> {

    /**
     * Field order differs from the view model factory constructor only in naming; the constructor
     * order is navigator, util, appConfig, formatter.
     */
    private final Provider<Navigator> navigator;
    private final Provider<ResourceProvider> util;
    private final Provider<AppConfig> appConfig;
    private final Provider<DateFormatter> formatter;

    /**
     * Constructor.
     *
     * @param navigator injected instance of {@link Navigator}.
     * @param util resources provider.
     * @param appConfig injected app configuration.
     * @param formatter injected instance of {@link DateFormatter}.
     */
    public OrderHistoryFactoryProvider(final Provider<Navigator> navigator, final Provider<ResourceProvider> util,
        final Provider<AppConfig> appConfig, final Provider<DateFormatter> formatter) {
        this.navigator = navigator;
        this.util = util;
        this.appConfig = appConfig;
        this.formatter = formatter;
    }

    /**
     * Creates a new instance of {@link OrderHistoryFactoryProvider}.
     *
     * @param navigator injected instance of {@link Navigator}.
     * @param util resources provider.
     * @param appConfig injected {@link AppConfig}.
     * @param formatter injected instance of {@link DateFormatter}.
     * @return A new instance of {@link OrderHistoryFactoryProvider}.
     */
    public static OrderHistoryFactoryProvider create(final Provider<Navigator> navigator,
        final Provider<ResourceProvider> util, final Provider<AppConfig> appConfig,
        final Provider<DateFormatter> formatter) {
        // Static entry point that wraps the given providers without resolving them.
        return new OrderHistoryFactoryProvider(navigator, util, appConfig, formatter);
    }

    /**
     * Returns a new instance of the {@link OrderHistoryViewModelFactory}.
     *
     * @param navigator instance of {@link Navigator}.
     * @param util resources provider.
     * @return A new instance of {@link OrderHistoryViewModelFactory}.
     */
    public static OrderHistoryViewModelFactory newInstance(final Navigator navigator, final ResourceProvider util,
        final AppConfig appConfig, final DateFormatter formatter) {
        // Arguments go to the constructor in navigator, util, appConfig, formatter order.
        return new OrderHistoryViewModelFactory(navigator, util, appConfig, formatter);
    }

    @Override
    public OrderHistoryViewModelFactory get() {
        // Providers are resolved on each call, so a new factory is built every time.
        return newInstance(navigator.get(), util.get(), appConfig.get(), formatter.get());
    }
}
