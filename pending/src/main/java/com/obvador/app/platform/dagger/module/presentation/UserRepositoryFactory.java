/*
 * Supplies an AddressBookRepository to Dagger from EditAddressModule's provideAddressRepository,
 * with no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.repository.AddressBookRepository;
import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<AddressBookRepository> {
  private final EditAddressModule module;

  public UserRepositoryFactory(EditAddressModule module) {

    this.module = module;

  }

  @Override
  public AddressBookRepository get() {
    // Every call reaches the module again, so whether the repository is shared depends on the
    // module, not on this class.
    return proxyProvideUserRepository(module);
  }

  public static UserRepositoryFactory create(EditAddressModule module) {
    return new UserRepositoryFactory(module);
  }

  public static AddressBookRepository proxyProvideUserRepository(EditAddressModule instance) {
    // A null from the module becomes a NullPointerException here.
    return checkNotNullFromProvides(instance.provideAddressRepository());
  }
}
