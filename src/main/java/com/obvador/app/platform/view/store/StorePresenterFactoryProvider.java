/*
 * Supplies StorePresenterFactory instances to the dependency-injection graph from two providers.
 * get asks each provider for a value at call time and builds a new factory through newInstance, so
 * every get returns a separate object. Whether its dependencies are shared depends on what the
 * providers return. create and newInstance are static entry points that build the provider or the
 * factory directly.
 */
package com.obvador.app.platform.view.store;

import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.view.factory.StoreViewFactory;

import javax.inject.Provider;

public final class StorePresenterFactoryProvider implements dagger.internal.Factory<StorePresenterFactory> {

    private final Provider<StoreViewFactory> factoryProvider;
    private final Provider<StoreWriter> presenterProvider;

    public StorePresenterFactoryProvider(Provider<StoreViewFactory> factoryProvider, Provider<StoreWriter> presenterProvider) {
        this.factoryProvider = factoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static StorePresenterFactoryProvider create(Provider<StoreViewFactory> factoryProvider, Provider<StoreWriter> presenterProvider) {
        return new StorePresenterFactoryProvider(factoryProvider, presenterProvider);
    }

    public static StorePresenterFactory newInstance(StoreViewFactory factory, StoreWriter presenter) {
        return new StorePresenterFactory(factory, presenter);
    }

    @Override
    public StorePresenterFactory get() {
        // The view factory provider is queried before the writer provider, because Java evaluates
        // arguments left to right.
        return newInstance(factoryProvider.get(), presenterProvider.get());
    }
}
