/*
 * Gets a HomeBannersView from its provider on each get and passes it to the main-screen module's
 * bindMainViewBinder, returning the module's result as a MainTabsViewBinder. The static
 * provideMainView lets a caller that already holds a HomeBannersView skip the provider.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.view.HomeBannersView;
import com.obvador.app.platform.presentation.main.view.MainTabsViewBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that yields the MainTabsViewBinder bound by MainScreenModule, built from a
 * HomeBannersView taken from the given provider.
 */
public final class MainViewFactory implements Factory<MainTabsViewBinder> {
    private final MainScreenModule module;

    /**
     * Consulted only inside get, so no view is requested when the factory is built.
     */
    private final Provider<HomeBannersView> homeBannersViewProvider;

    public MainViewFactory(MainScreenModule module,
                           Provider<HomeBannersView> homeBannersViewProvider) {
        this.module = module;
        this.homeBannersViewProvider = homeBannersViewProvider;
    }

    public static MainViewFactory create(MainScreenModule module,
                                         Provider<HomeBannersView> homeBannersViewProvider) {
        return new MainViewFactory(module, homeBannersViewProvider);
    }

    public static MainTabsViewBinder provideMainView(MainScreenModule module,
                                                     HomeBannersView homeBanners) {
        // A null binder from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bindMainViewBinder(homeBanners));
    }

    @Override
    public MainTabsViewBinder get() {
        return provideMainView(module, homeBannersViewProvider.get());
    }
}
