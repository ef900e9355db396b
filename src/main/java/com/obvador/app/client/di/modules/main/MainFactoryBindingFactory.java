/*
 * Dagger factory for the MainFragmentFactory binding. On each get() it pulls a MainViewFactory
 * from its provider and passes it through BottomNavigationModule.bindFactory. A null from the
 * module throws a NullPointerException instead of being injected. The static proxy method runs the
 * same step for callers that already hold the module and a MainViewFactory.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.main.factory.MainViewFactory;
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds MainViewFactory as the platform MainFragmentFactory, so platform code
 * gets the client's implementation.
 */
public final class MainFactoryBindingFactory implements Factory<MainFragmentFactory> {
    private final BottomNavigationModule module;
    /**
     * This provider is called once per get(), so how often a new MainViewFactory is built depends
     * on how that provider is scoped.
     */
    private final Provider<MainViewFactory> factoryProvider;

    public MainFactoryBindingFactory(BottomNavigationModule module, Provider<MainViewFactory> provider) {
        this.module = module;
        this.factoryProvider = provider;
    }

    public static MainFactoryBindingFactory create(BottomNavigationModule module, Provider<MainViewFactory> provider) {
        return new MainFactoryBindingFactory(module, provider);
    }

    public static MainFragmentFactory proxyProvideMainFactory(BottomNavigationModule bottomNavigationModule, MainViewFactory hotTopicBottomNavigationFactory) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.bindFactory(hotTopicBottomNavigationFactory));
    }

    @Override
    public MainFragmentFactory get() {
        return proxyProvideMainFactory(this.module, this.factoryProvider.get());
    }
}
