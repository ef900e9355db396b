/*
 * Dagger factory for the HomeBannersViewModelApi binding. Each get() obtains a
 * HomeBannersViewModel from its provider and passes it to MainScreenModule.bindMainViewModel,
 * which decides what is returned. The result is checked for null, so a null from the module throws
 * a NullPointerException at injection time.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModel;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<HomeBannersViewModelApi> {
    private final MainScreenModule module;
    /**
     * Supplies the view model instance passed to the module; it is resolved on each get() and
     * never at construction.
     */
    private final Provider<HomeBannersViewModel> viewModelParamsProvider;

    public MainViewModelFactory(MainScreenModule module, Provider<HomeBannersViewModel> provider) {
        this.module = module;
        this.viewModelParamsProvider = provider;
    }

    public static MainViewModelFactory create(MainScreenModule module, Provider<HomeBannersViewModel> provider) {
        return new MainViewModelFactory(module, provider);
    }

    public static HomeBannersViewModelApi proxyProvideMainViewModel(MainScreenModule mainScreenModule, HomeBannersViewModel homeBannersViewModel) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.bindMainViewModel(homeBannersViewModel));
    }

    @Override
    public HomeBannersViewModelApi get() {
        return proxyProvideMainViewModel(this.module, this.viewModelParamsProvider.get());
    }
}
