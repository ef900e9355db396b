/*
 * Supplies the MainFragmentFactory that BottomNavigationActivityModule.provideMainFactory builds.
 * get() delegates to the static provideMainFactory with the held module. Nothing is cached here,
 * so every call asks the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFactoryFactory implements Factory<MainFragmentFactory> {
  private final BottomNavigationActivityModule module;

  public MainFactoryFactory(BottomNavigationActivityModule module) {
    this.module = module;
  }

  public static MainFactoryFactory create(BottomNavigationActivityModule module) {
    return new MainFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static MainFragmentFactory provideMainFactory(BottomNavigationActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainFactory());
  }

  @Override
  public MainFragmentFactory get() {
    return provideMainFactory(module);
  }
}
