/*
 * Supplies a StoreListAdapterFactory by giving a StorePresenterFactory from its Provider to
 * ViewFactoryModule.provideAdapterFactory. get resolves the presenter factory, then defers to the
 * static method, so both paths share its null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreListAdapterFactory;
import com.obvador.app.platform.view.store.StorePresenterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<StoreListAdapterFactory> {
    private final ViewFactoryModule module;
    private final Provider<StorePresenterFactory> provider;

    public StoreFactory(ViewFactoryModule module, Provider<StorePresenterFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StoreFactory create(ViewFactoryModule module, Provider<StorePresenterFactory> provider) {
        return new StoreFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null for the
     * adapter factory.
     */
    public static StoreListAdapterFactory provideStore(ViewFactoryModule module, StorePresenterFactory presenterFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideAdapterFactory(presenterFactory));
    }

    @Override
    public StoreListAdapterFactory get() {
        return provideStore(this.module, this.provider.get());
    }
}
