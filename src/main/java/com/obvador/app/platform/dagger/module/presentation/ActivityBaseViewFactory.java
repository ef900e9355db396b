/*
 * Supplies a MenuItemHandler built from the current AppCompatActivity. get fetches the activity
 * from its provider and passes it to ActivityPresentationModule.provideViewBase. The static
 * helpers expose construction and the checked module call separately.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.base.MenuItemHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBaseViewFactory implements Factory<MenuItemHandler> {
  private final ActivityPresentationModule module;

  /**
   * Resolved on each get, so the handler is built around whatever activity this provider returns
   * at that call.
   */
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ActivityBaseViewFactory(ActivityPresentationModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityBaseViewFactory create(ActivityPresentationModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ActivityBaseViewFactory(module, activityProvider);
  }

  public static MenuItemHandler proxyProvideBaseView(ActivityPresentationModule instance,
      androidx.appcompat.app.AppCompatActivity activity) {
    // provideViewBase receives the activity directly. A null result stops here with
    // NullPointerException instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideViewBase(activity));
  }

  @Override
  public MenuItemHandler get() {
    return proxyProvideBaseView(module, activityProvider.get());
  }
}
