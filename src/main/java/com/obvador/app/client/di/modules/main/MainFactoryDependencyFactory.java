/*
 * Dagger factory that supplies the platform BottomNavigationItemFactory by handing a
 * HotTopicBottomNavigationItemFactory to BottomNavigationModule.bindClientFactory. Each get()
 * first resolves that dependency from its provider, then calls the module, and rejects a null
 * result with a NullPointerException. No instance is kept between calls.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.main.factory.HotTopicBottomNavigationItemFactory;
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFactoryDependencyFactory implements Factory<BottomNavigationItemFactory> {
    private final BottomNavigationModule module;
    /**
     * Resolved inside get() rather than in the constructor, so building this factory creates no
     * item factory.
     */
    private final Provider<HotTopicBottomNavigationItemFactory> factoryProvider;

    public MainFactoryDependencyFactory(BottomNavigationModule module, Provider<HotTopicBottomNavigationItemFactory> provider) {
        this.module = module;
        this.factoryProvider = provider;
    }

    public static MainFactoryDependencyFactory create(BottomNavigationModule module, Provider<HotTopicBottomNavigationItemFactory> provider) {
        return new MainFactoryDependencyFactory(module, provider);
    }

    /**
     * Takes an already resolved dependency, so it does no provider lookup of its own.
     */
    public static BottomNavigationItemFactory proxyProvideMainFactoryWrapper(BottomNavigationModule bottomNavigationModule, HotTopicBottomNavigationItemFactory hotTopicBottomNavigationItemFactory) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.bindClientFactory(hotTopicBottomNavigationItemFactory));
    }

    @Override
    public BottomNavigationItemFactory get() {
        return proxyProvideMainFactoryWrapper(this.module, this.factoryProvider.get());
    }
}
