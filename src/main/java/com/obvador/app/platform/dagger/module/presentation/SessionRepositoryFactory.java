/*
 * Supplies a SearchRepository taken from CountrySwitcherChangeCountryModule.provideRepository2.
 * The static provideSessionRepository makes the call and the null check, and get() simply passes
 * it the module given at construction.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionRepositoryFactory implements Factory<SearchRepository> {
  private final CountrySwitcherChangeCountryModule module;

  public SessionRepositoryFactory(CountrySwitcherChangeCountryModule module) {
    this.module = module;
  }

  public static SessionRepositoryFactory create(CountrySwitcherChangeCountryModule module) {
    return new SessionRepositoryFactory(module);
  }

  /**
   * Each call reaches the module again, and a null return raises NullPointerException.
   */
  public static SearchRepository provideSessionRepository(CountrySwitcherChangeCountryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository2());
  }

  @Override
  public SearchRepository get() {
    return provideSessionRepository(module);
  }
}
