/*
 * Supplies an Integer computed by ModularPageListModule.providePageId from a
 * ModularPageListActivity. get() pulls the activity from the provider on each call and passes it
 * through the static proxy method, whose name speaks of a layout while it returns the module's
 * page id.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.page.ModularPageListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageListIntegerFactory implements Factory<Integer> {
  private final ModularPageListModule module;
  private final Provider<ModularPageListActivity> activityProvider;

  public PageListIntegerFactory(
      ModularPageListModule modularPageListModule, Provider<ModularPageListActivity> provider) {
    this.module = modularPageListModule;
    this.activityProvider = provider;
  }

  public static PageListIntegerFactory create(
      ModularPageListModule modularPageListModule, Provider<ModularPageListActivity> provider) {
    return new PageListIntegerFactory(modularPageListModule, provider);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes the value as an Integer.
   */
  public static int proxyProvidePageListLayout(ModularPageListModule modularPageListModule,
      ModularPageListActivity modularPageListActivity) {
    return modularPageListModule.providePageId(modularPageListActivity);
  }

  @Override
  public Integer get() {
    return proxyProvidePageListLayout(this.module, this.activityProvider.get());
  }
}
