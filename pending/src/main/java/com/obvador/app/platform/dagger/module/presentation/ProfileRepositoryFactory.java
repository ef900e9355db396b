package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CountriesRepository from AddAddressModule2.provideSecondRepository; it takes no
 * other inputs.
 */
public final class ProfileRepositoryFactory implements Factory<CountriesRepository> {
  private final AddAddressModule2 module;

  public ProfileRepositoryFactory(AddAddressModule2 module) {
    this.module = module;
  }

  public static ProfileRepositoryFactory create(AddAddressModule2 module) {
    return new ProfileRepositoryFactory(module);
  }

  /**
   * Called on each get(), so whether the instance is shared is decided by the module.
   */
  public static CountriesRepository provideProfileRepository(AddAddressModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondRepository());
  }

  @Override
  public CountriesRepository get() {
    return provideProfileRepository(module);
  }
}
