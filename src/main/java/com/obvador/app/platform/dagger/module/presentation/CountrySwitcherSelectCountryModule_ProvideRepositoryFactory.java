/*
 * Supplies the CountryConfigRepository from the selection module's provideRepository, which needs
 * no inputs, so the factory holds only the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountrySwitcherSelectCountryModule_ProvideRepositoryFactory implements Factory<CountryConfigRepository> {
  private final CountrySwitcherSelectCountryModule module;

  public CountrySwitcherSelectCountryModule_ProvideRepositoryFactory(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  public static CountrySwitcherSelectCountryModule_ProvideRepositoryFactory create(CountrySwitcherSelectCountryModule module) {
    return new CountrySwitcherSelectCountryModule_ProvideRepositoryFactory(module);
  }

  /**
   * Fails fast with NullPointerException if the module returns no repository.
   */
  public static CountryConfigRepository provideUserRepository(CountrySwitcherSelectCountryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository());
  }

  @Override
  public CountryConfigRepository get() {
    // No caching happens here; every get() calls provideRepository afresh, so sharing one
    // repository depends on what the module returns.
    return provideUserRepository(module);
  }
}
