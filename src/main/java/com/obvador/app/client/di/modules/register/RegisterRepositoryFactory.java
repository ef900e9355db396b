/*
 * get() delegates to the static provideRepository, which calls the module and throws
 * NullPointerException on a null result. The module stored at construction serves every call.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CountriesRepository from RegisterDependencies.provideAddressBookRepository. It takes
 * no other inputs.
 */
public final class RegisterRepositoryFactory implements Factory<CountriesRepository> {
  private final RegisterDependencies module;

  public RegisterRepositoryFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterRepositoryFactory create(RegisterDependencies module) {
    return new RegisterRepositoryFactory(module);
  }

  public static CountriesRepository provideRepository(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookRepository());
  }

  /**
   * No repository is cached here, so whether one instance is shared depends on the module or on
   * the graph around it.
   */
  @Override
  public CountriesRepository get() {
    return provideRepository(module);
  }
}
