/*
 * Supplies MenuCallbacks for an activity. get obtains the AppCompatActivity from its provider and
 * passes it to ActivityPresentationModule.provideNavigationMenu. The activity is looked up per
 * call, so callbacks are always built against the provider's current activity.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.navigation.menu.MenuCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuFactory implements Factory<MenuCallbacks> {
  private final ActivityPresentationModule module;

  /**
   * Queried once per get; the activity it returns becomes the only argument to
   * provideNavigationMenu.
   */
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public MenuFactory(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MenuFactory create(ActivityPresentationModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new MenuFactory(module, activityProvider);
  }

  public static MenuCallbacks proxyProvideMenu(ActivityPresentationModule instance, androidx.appcompat.app.AppCompatActivity activity) {
    // checkNotNullFromProvides turns a null MenuCallbacks from the module into a
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationMenu(activity));
  }

  @Override
  public MenuCallbacks get() {
    return proxyProvideMenu(module, activityProvider.get());
  }
}
