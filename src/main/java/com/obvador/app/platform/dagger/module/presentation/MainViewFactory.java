/*
 * Turns a BottomNavigationController into a BottomNavigationRouter through
 * BottomNavigationActivityModule.provideBottomNavigationManager. The controller comes from a
 * Provider, so get() resolves it at the moment of each request. It then passes the controller and
 * the held module to the static provideMainView, which rejects a null router with
 * NullPointerException.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewFactory implements Factory<BottomNavigationRouter> {
  private final BottomNavigationActivityModule module;

  /**
   * Queried on every get(), so whether one shared controller or a new one is used depends on how
   * this provider was bound.
   */
  private final Provider<BottomNavigationController> provider;

  public MainViewFactory(BottomNavigationActivityModule module,
      Provider<BottomNavigationController> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MainViewFactory create(BottomNavigationActivityModule module,
      Provider<BottomNavigationController> provider) {
    return new MainViewFactory(module, provider);
  }

  public static BottomNavigationRouter provideMainView(BottomNavigationActivityModule module,
      BottomNavigationController controller) {
    return Preconditions.checkNotNullFromProvides(module.provideBottomNavigationManager(controller));
  }

  @Override
  public BottomNavigationRouter get() {
    return provideMainView(module, provider.get());
  }
}
