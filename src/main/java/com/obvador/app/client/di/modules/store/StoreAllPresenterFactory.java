/*
 * get() resolves a StoreListItemFactory and then passes it to
 * StoreModule.provideStoreAllPresenter, which returns the adapter this factory supplies.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.all.HotTopicAllStoresRecyclerViewAdapter;
import com.obvador.app.client.presentation.store.all.StoreListItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HotTopicAllStoresRecyclerViewAdapter, which the module builds from a StoreListItemFactory
 * obtained through the provider.
 */
public final class StoreAllPresenterFactory implements Factory<HotTopicAllStoresRecyclerViewAdapter> {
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

    public static HotTopicAllStoresRecyclerViewAdapter proxyProvideStoreAllPresenter(StoreModule storeModule,
            StoreListItemFactory storeListItemFactory) {
        // checkNotNullFromProvides turns a null adapter from the module into a
        // NullPointerException, so the proxy never returns null.
        return Preconditions.checkNotNullFromProvides(storeModule.provideStoreAllPresenter(storeListItemFactory));
    }

    @Override
    public HotTopicAllStoresRecyclerViewAdapter get() {
        // The provider is asked on each call and nothing is cached here, so repeated calls yield
        // whatever the module and the provider's scope produce.
        return proxyProvideStoreAllPresenter(this.module, this.presenterProvider.get());
    }
}
