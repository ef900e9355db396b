/*
 * Supplies a CountryConfigRepository to Dagger from CountrySwitcherChangeCountryModule's
 * provideRepository, with no injected inputs; get() and the static proxy reach the module through
 * one path.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import dagger.internal.Factory;

public final class SettingsRepositoryFactory implements Factory<CountryConfigRepository> {
  private final CountrySwitcherChangeCountryModule module;

  public SettingsRepositoryFactory(CountrySwitcherChangeCountryModule module) {

    this.module = module;

  }

  @Override
  public CountryConfigRepository get() {
    // Nothing is cached here, so each get() asks the module again.
    return proxyProvideSettingsRepository(module);
  }

  public static SettingsRepositoryFactory create(CountrySwitcherChangeCountryModule module) {
    return new SettingsRepositoryFactory(module);
  }

  public static CountryConfigRepository proxyProvideSettingsRepository(CountrySwitcherChangeCountryModule instance) {
    // A null from provideRepository is rejected with NullPointerException.
    return checkNotNullFromProvides(instance.provideRepository());
  }
}
