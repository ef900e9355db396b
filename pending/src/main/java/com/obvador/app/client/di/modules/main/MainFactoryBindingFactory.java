package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.main.factory.HotTopicBottomNavigationFactory;
import com.obvador.app.platform.presentation.main.factory.BottomNavigationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds HotTopicBottomNavigationFactory as the platform BottomNavigationFactory, so platform code
 * gets the client's implementation.
 */
public final class MainFactoryBindingFactory implements Factory<BottomNavigationFactory> {
    private final BottomNavigationModule module;
    private final Provider<HotTopicBottomNavigationFactory> factoryProvider;

    public MainFactoryBindingFactory(BottomNavigationModule module, Provider<HotTopicBottomNavigationFactory> provider) {
        this.module = module;
        this.factoryProvider = provider;
    }

    public static MainFactoryBindingFactory create(BottomNavigationModule module, Provider<HotTopicBottomNavigationFactory> provider) {
        return new MainFactoryBindingFactory(module, provider);
    }

    public static BottomNavigationFactory proxyProvideMainFactory(BottomNavigationModule bottomNavigationModule, HotTopicBottomNavigationFactory hotTopicBottomNavigationFactory) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.bindFactory(hotTopicBottomNavigationFactory));
    }

    @Override
    public BottomNavigationFactory get() {
        // Asks the provider each call; this class keeps no instance of its own.
        return proxyProvideMainFactory(this.module, this.factoryProvider.get());
    }
}
