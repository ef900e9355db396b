/*
 * Supplies an AddressBookRepository by calling AddressBookModule.provideMainRepository on each
 * get. The module is the only held state, and nothing is cached here.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRepositoryFactory implements Factory<AddressBookRepository> {
  private final AddressBookModule module;

  public MainRepositoryFactory(AddressBookModule module) {
    this.module = module;
  }

  public static MainRepositoryFactory create(AddressBookModule module) {
    return new MainRepositoryFactory(module);
  }

  public static AddressBookRepository proxyProvideMainRepository(AddressBookModule instance) {
    // Throws NullPointerException through checkNotNullFromProvides if provideMainRepository yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository());
  }

  @Override
  public AddressBookRepository get() {
    return proxyProvideMainRepository(module);
  }
}
