/*
 * Builds a DeepLinkViewModel for Dagger by passing an AppCompatActivity from its provider into
 * SplashModule's provideLinksViewModel. get() resolves the activity on each call and delegates to
 * the static proxy, which makes the module call and the null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinksViewModelFactory implements Factory<DeepLinkViewModel> {
  private final SplashModule module;

  /**
   * Resolved only inside get(), so the activity is looked up when the view model is requested, not
   * when this factory is created.
   */
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public LinksViewModelFactory(SplashModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {

    this.module = module;

    this.activityProvider = activityProvider;

  }

  @Override
  public DeepLinkViewModel get() {
    return proxyProvideLinksViewModel(module, activityProvider.get());
  }

  public static LinksViewModelFactory create(SplashModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new LinksViewModelFactory(module, activityProvider);
  }

  public static DeepLinkViewModel proxyProvideLinksViewModel(SplashModule instance,
      androidx.appcompat.app.AppCompatActivity activity) {
    // A null DeepLinkViewModel from the module raises NullPointerException.
    return checkNotNullFromProvides(instance.provideLinksViewModel(activity));
  }
}
