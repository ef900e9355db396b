/*
 * Hands out the CountriesRepository made by the held USAddAddressModule. Both get() and the static
 * provideProfileRepository call provideSecondRepository on every request. The class caches
 * nothing, so whether one instance is reused depends on the module alone.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CountriesRepository from USAddAddressModule.provideSecondRepository; it takes no
 * other inputs.
 */
public final class ProfileRepositoryFactory implements Factory<CountriesRepository> {
  private final USAddAddressModule module;

  public ProfileRepositoryFactory(USAddAddressModule module) {
    this.module = module;
  }

  public static ProfileRepositoryFactory create(USAddAddressModule module) {
    return new ProfileRepositoryFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static CountriesRepository provideProfileRepository(USAddAddressModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondRepository());
  }

  @Override
  public CountriesRepository get() {
    return provideProfileRepository(module);
  }
}
