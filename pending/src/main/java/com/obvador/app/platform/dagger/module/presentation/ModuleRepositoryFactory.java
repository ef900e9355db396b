/*
 * Supplies an AddressBookRepository from AddAddressModule.provideAddressRepository, which takes no
 * arguments; every get() call asks the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleRepositoryFactory implements Factory<AddressBookRepository> {
  private final AddAddressModule module;

  public ModuleRepositoryFactory(AddAddressModule module) {
    this.module = module;
  }

  public static ModuleRepositoryFactory create(AddAddressModule module) {
    return new ModuleRepositoryFactory(module);
  }

  /**
   * A null repository from the module is rejected with a NullPointerException via Preconditions.
   */
  public static AddressBookRepository proxyProvideAddressBookRepository(AddAddressModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressRepository());
  }

  @Override
  public AddressBookRepository get() {
    return proxyProvideAddressBookRepository(this.module);
  }
}
