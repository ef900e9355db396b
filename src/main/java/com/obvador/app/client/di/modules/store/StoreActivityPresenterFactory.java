/*
 * Builds a StoreFinderViewModel for Dagger from two inputs, the hosting BottomNavigationActivity
 * and a StoreFinderViewModelFactory, both handed to
 * StoreDependenciesModule.provideFindStoreViewModel. get() resolves both providers and forwards
 * them, with the module, to the static proxy. The proxy can also be called directly with
 * ready-made arguments.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.StoreFinderViewModel;
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreActivityPresenterFactory implements Factory<StoreFinderViewModel> {
    private final Provider<BottomNavigationActivity> activityProvider;
    private final StoreDependenciesModule module;
    private final Provider<StoreFinderViewModelFactory> presenterProvider;

    public StoreActivityPresenterFactory(StoreDependenciesModule storeDependenciesModule,
            Provider<BottomNavigationActivity> provider,
            Provider<StoreFinderViewModelFactory> provider2) {
        this.module = storeDependenciesModule;
        this.activityProvider = provider;
        this.presenterProvider = provider2;
    }

    public static StoreActivityPresenterFactory create(StoreDependenciesModule storeDependenciesModule,
            Provider<BottomNavigationActivity> provider,
            Provider<StoreFinderViewModelFactory> provider2) {
        return new StoreActivityPresenterFactory(storeDependenciesModule, provider, provider2);
    }

    public static StoreFinderViewModel proxyProvideStorePresenter(
            StoreDependenciesModule storeDependenciesModule, BottomNavigationActivity bottomNavigationActivity,
            StoreFinderViewModelFactory storeFinderViewModelFactory) {
        // Rejects a null return from the module with a NullPointerException, keeping the Factory
        // contract that the value handed out is non-null.
        return Preconditions.checkNotNullFromProvides(storeDependenciesModule.provideFindStoreViewModel(
                bottomNavigationActivity, storeFinderViewModelFactory));
    }

    @Override
    public StoreFinderViewModel get() {
        // Java evaluates arguments left to right, so the activity is resolved before the
        // view-model factory, and each call asks both providers again.
        return proxyProvideStorePresenter(this.module, this.activityProvider.get(),
                this.presenterProvider.get());
    }
}
