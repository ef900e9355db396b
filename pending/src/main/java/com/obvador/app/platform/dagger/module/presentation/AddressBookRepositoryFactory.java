/*
 * Supplies an AddressBookRepository by calling FactoryModule.provideAddressBookRepository each
 * time get is invoked. This class keeps no cached instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookRepositoryFactory implements Factory<AddressBookRepository> {
  private final FactoryModule module;

  public AddressBookRepositoryFactory(FactoryModule module) {
    this.module = module;
  }

  public static AddressBookRepositoryFactory create(FactoryModule module) {
    return new AddressBookRepositoryFactory(module);
  }

  public static AddressBookRepository proxyProvideAddressBookRepository(FactoryModule instance) {
    // A null from the module method raises NullPointerException inside checkNotNullFromProvides
    // instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookRepository());
  }

  @Override
  public AddressBookRepository get() {
    return proxyProvideAddressBookRepository(module);
  }
}
