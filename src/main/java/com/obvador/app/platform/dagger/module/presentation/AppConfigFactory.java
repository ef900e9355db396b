/*
 * Supplies an AppConfig to Dagger from OrderDetailsActivityModule's provideAppConfig, with no
 * injected inputs; get() and the static proxy share the same module call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.model.AppConfig;
import dagger.internal.Factory;

public final class AppConfigFactory implements Factory<AppConfig> {
  private final OrderDetailsActivityModule module;

  public AppConfigFactory(OrderDetailsActivityModule module) {

    this.module = module;

  }

  @Override
  public AppConfig get() {
    return proxyProvideAppConfig(module);
  }

  public static AppConfigFactory create(OrderDetailsActivityModule module) {
    return new AppConfigFactory(module);
  }

  public static AppConfig proxyProvideAppConfig(OrderDetailsActivityModule instance) {
    // Throws NullPointerException if provideAppConfig returns null, so consumers never receive a
    // null AppConfig.
    return checkNotNullFromProvides(instance.provideAppConfig());
  }
}
