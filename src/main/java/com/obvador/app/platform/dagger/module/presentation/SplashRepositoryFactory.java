/*
 * Supplies a FeatureConfigRepository from SplashModule.provideConfigRepository, which needs no
 * inputs; get() calls the module again each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashRepositoryFactory implements Factory<FeatureConfigRepository> {
  private final SplashModule module;

  public SplashRepositoryFactory(SplashModule splashModule) {
    this.module = splashModule;
  }

  public static SplashRepositoryFactory create(SplashModule splashModule) {
    return new SplashRepositoryFactory(splashModule);
  }

  /**
   * A null repository from the module is rejected with a NullPointerException before it reaches
   * any consumer.
   */
  public static FeatureConfigRepository proxyProvideSplashRepository(SplashModule splashModule) {
    return Preconditions.checkNotNullFromProvides(splashModule.provideConfigRepository());
  }

  @Override
  public FeatureConfigRepository get() {
    return proxyProvideSplashRepository(this.module);
  }
}
