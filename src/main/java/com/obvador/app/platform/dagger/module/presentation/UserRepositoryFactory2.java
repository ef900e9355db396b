package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CountryConfigRepository for country selection from
 * CountrySwitcherSelectCountryModule.provideRepository.
 */
public final class UserRepositoryFactory2 implements Factory<CountryConfigRepository> {
  private final CountrySwitcherSelectCountryModule module;

  public UserRepositoryFactory2(CountrySwitcherSelectCountryModule module) {
    this.module = module;
  }

  public static UserRepositoryFactory2 create(CountrySwitcherSelectCountryModule module) {
    return new UserRepositoryFactory2(module);
  }

  /**
   * This is a separate binding from StoreRepositoryFactory's one for the same type; which one is
   * used depends on the component's modules.
   */
  public static CountryConfigRepository provideUserRepository(CountrySwitcherSelectCountryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository());
  }

  @Override
  public CountryConfigRepository get() {
    return provideUserRepository(module);
  }
}
