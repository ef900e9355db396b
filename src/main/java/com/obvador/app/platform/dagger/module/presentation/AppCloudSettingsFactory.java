/*
 * get() fetches a Context from the provider on each call and passes it with the stored module to
 * the static proxy, which calls providesAppCloudSettings and null-checks the result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import android.content.Context;

import com.obvador.app.platform.model.AppCloudSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppCloudSettings from ActivityPresentationModule, built from a Context obtained through a
 * provider.
 */
public final class AppCloudSettingsFactory implements Factory<AppCloudSettings> {
  private final ActivityPresentationModule module;
  private final Provider<Context> contextProvider;

  public AppCloudSettingsFactory(ActivityPresentationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppCloudSettingsFactory create(ActivityPresentationModule module,
      Provider<Context> contextProvider) {
    return new AppCloudSettingsFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws NullPointerException via checkNotNullFromProvides;
   * callers holding a Context can use this without a factory instance.
   */
  public static AppCloudSettings proxyProvideAppCloudSettings(ActivityPresentationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesAppCloudSettings(context));
  }

  /**
   * The context is requested anew each time, so the settings object reflects whatever the Context
   * provider currently yields.
   */
  @Override
  public AppCloudSettings get() {
    return proxyProvideAppCloudSettings(this.module, this.contextProvider.get());
  }
}
