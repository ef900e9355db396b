package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressBookRepository2 from RegisterDependencies.provideAddressBookRepository. It takes
 * no other inputs.
 */
public final class RegisterRepositoryFactory implements Factory<AddressBookRepository2> {
  private final RegisterDependencies module;

  public RegisterRepositoryFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterRepositoryFactory create(RegisterDependencies module) {
    return new RegisterRepositoryFactory(module);
  }

  public static AddressBookRepository2 provideRepository(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookRepository());
  }

  /**
   * Calls the module each time, with no caching here.
   */
  @Override
  public AddressBookRepository2 get() {
    return provideRepository(module);
  }
}
