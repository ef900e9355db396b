package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressBookRepository2 from AddAddressModule2.provideSecondRepository; it takes no
 * other inputs.
 */
public final class ProfileRepositoryFactory implements Factory<AddressBookRepository2> {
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
  public static AddressBookRepository2 provideProfileRepository(AddAddressModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondRepository());
  }

  @Override
  public AddressBookRepository2 get() {
    return provideProfileRepository(module);
  }
}
