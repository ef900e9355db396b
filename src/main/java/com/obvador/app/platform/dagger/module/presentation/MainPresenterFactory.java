/*
 * Supplies a MainTabsViewBinder to Dagger by giving a HomeBannersView from its provider to
 * MainModule's provideMainViewBinder. get() fetches the view on every call and defers to the
 * static proxy, so one code path calls the module and checks its result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.main.view.HomeBannersView;
import com.obvador.app.platform.presentation.main.view.MainTabsViewBinder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainTabsViewBinder> {
  private final MainModule module;

  /**
   * Read in get(); the HomeBannersView is not resolved when the factory is constructed.
   */
  private final Provider<HomeBannersView> mainViewProvider;

  public MainPresenterFactory(MainModule module, Provider<HomeBannersView> mainViewProvider) {

    this.module = module;

    this.mainViewProvider = mainViewProvider;

  }

  @Override
  public MainTabsViewBinder get() {
    return proxyProvideMainPresenter(module, mainViewProvider.get());
  }

  public static MainPresenterFactory create(MainModule module,
      Provider<HomeBannersView> mainViewProvider) {
    return new MainPresenterFactory(module, mainViewProvider);
  }

  public static MainTabsViewBinder proxyProvideMainPresenter(MainModule instance,
      HomeBannersView mainView) {
    // A null from provideMainViewBinder is turned into a NullPointerException.
    return checkNotNullFromProvides(instance.provideMainViewBinder(mainView));
  }
}
