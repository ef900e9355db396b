/*
 * Dagger factory that supplies a MainViewModelContract by passing a DefaultHomeBannersViewModel to
 * BottomNavigationModule.bindViewModel. Every get() resolves the view model from its provider and
 * then calls the module; nothing is cached in this class. A null result throws a
 * NullPointerException. MainViewModelFactory works the same way, but it binds a home-banners view
 * model through MainScreenModule.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.viewmodel.DefaultHomeBannersViewModel;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelProviderFactory implements Factory<MainViewModelContract> {
    private final BottomNavigationModule module;
    /**
     * Resolved only inside get(), so constructing this factory creates no view model.
     */
    private final Provider<DefaultHomeBannersViewModel> viewModelBuilderProvider;

    public MainViewModelProviderFactory(BottomNavigationModule module, Provider<DefaultHomeBannersViewModel> provider) {
        this.module = module;
        this.viewModelBuilderProvider = provider;
    }

    public static MainViewModelProviderFactory create(BottomNavigationModule module, Provider<DefaultHomeBannersViewModel> provider) {
        return new MainViewModelProviderFactory(module, provider);
    }

    public static MainViewModelContract proxyProvideMainViewModelHolder(BottomNavigationModule bottomNavigationModule, DefaultHomeBannersViewModel defaultHomeBannersViewModel) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.bindViewModel(defaultHomeBannersViewModel));
    }

    @Override
    public MainViewModelContract get() {
        return proxyProvideMainViewModelHolder(this.module, this.viewModelBuilderProvider.get());
    }
}
