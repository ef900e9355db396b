/*
 * Supplies MightyBotRepository by calling provideKeyValueRepository on the stored SplashModule,
 * with no other dependencies. get() forwards to the static proxyProvideOrderRepository, which
 * component code can call directly with a module it already holds.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.repository.MightyBotRepository;
import dagger.internal.Factory;

/**
 * Supplies MightyBotRepository from SplashModule's provideKeyValueRepository.
 */
public final class SplashModule_ProvideKeyValueRepositoryFactory implements Factory<MightyBotRepository> {
  private final SplashModule module;

  public SplashModule_ProvideKeyValueRepositoryFactory(SplashModule module) {

    this.module = module;

  }

  @Override
  public MightyBotRepository get() {
    return proxyProvideOrderRepository(module);
  }

  public static SplashModule_ProvideKeyValueRepositoryFactory create(SplashModule module) {
    return new SplashModule_ProvideKeyValueRepositoryFactory(module);
  }

  /**
   * Takes only the module, so the repository comes entirely from it.
   */
  public static MightyBotRepository proxyProvideOrderRepository(SplashModule instance) {
    // A null return from the module throws a NullPointerException here, so consumers never receive
    // null.
    return checkNotNullFromProvides(instance.provideKeyValueRepository());
  }
}
