/*
 * Supplies MainViewModelContract by passing the DefaultHomeBannersViewModel from its provider
 * through BottomNavigationActivityModule.provideViewModel. The static provideMainViewModel takes
 * the module first and the concrete view model second. get calls it with the stored module and a
 * newly requested view model each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.viewmodel.DefaultHomeBannersViewModel;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MainViewModelContract}.
 */
public final class MainViewModelFactory implements Factory<MainViewModelContract> {
    private final BottomNavigationActivityModule module;
    private final Provider<DefaultHomeBannersViewModel> viewModelProvider;

    public MainViewModelFactory(BottomNavigationActivityModule module,
                                Provider<DefaultHomeBannersViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static MainViewModelFactory create(BottomNavigationActivityModule module, Provider<DefaultHomeBannersViewModel>
            viewModelProvider) {
        return new MainViewModelFactory(module, viewModelProvider);
    }

    /**
     * Here the parameter named instance is the view model and module is the module, unlike the
     * other factories where instance is the module. The result is null-checked and throws
     * NullPointerException on null.
     */
    public static MainViewModelContract provideMainViewModel(BottomNavigationActivityModule module,
                                                             DefaultHomeBannersViewModel instance) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(instance));
    }

    @Override
    public MainViewModelContract get() {
        return provideMainViewModel(module, viewModelProvider.get());
    }
}
