package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.all.StoreListAdapter;
import com.obvador.app.client.presentation.store.all.StoreListItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StoreListAdapter, which the module builds from a StoreListItemFactory
 * obtained through the provider.
 */
public final class StoreAllPresenterFactory implements Factory<StoreListAdapter> {
    private final StoreModule module;
    private final Provider<StoreListItemFactory> presenterProvider;

    public StoreAllPresenterFactory(StoreModule storeModule,
            Provider<StoreListItemFactory> provider) {
        this.module = storeModule;
        this.presenterProvider = provider;
    }

    public static StoreAllPresenterFactory create(StoreModule storeModule,
            Provider<StoreListItemFactory> provider) {
        return new StoreAllPresenterFactory(storeModule, provider);
    }

    /**
     * Static form that takes a resolved item factory, so callers choose the instance the adapter
     * is built with.
     */
    public static StoreListAdapter proxyProvideStoreAllPresenter(StoreModule storeModule,
            StoreListItemFactory storeListItemFactory) {
        return Preconditions.e(storeModule.provideStoreAllPresenter(storeListItemFactory));
    }

    @Override
    public StoreListAdapter get() {
        // Each get() pulls a new item factory from the provider and asks the module again, with no
        // caching.
        return proxyProvideStoreAllPresenter(this.module, this.presenterProvider.get());
    }
}
