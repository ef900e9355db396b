/*
 * Supplies the CountryConfigRepository from StaticFilterActivityModule.provideRepository. The same
 * module type also backs PriceFormatsFactory, and here, as there, get() forwards the held module
 * to a static method.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRepositoryFactory implements Factory<CountryConfigRepository> {
  private final StaticFilterActivityModule module;

  public StoreRepositoryFactory(StaticFilterActivityModule module) {
    this.module = module;
  }

  public static StoreRepositoryFactory create(StaticFilterActivityModule module) {
    return new StoreRepositoryFactory(module);
  }

  /**
   * A null repository from the module ends in NullPointerException, not a null injection.
   */
  public static CountryConfigRepository provideStoreRepository(StaticFilterActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository());
  }

  @Override
  public CountryConfigRepository get() {
    return provideStoreRepository(module);
  }
}
