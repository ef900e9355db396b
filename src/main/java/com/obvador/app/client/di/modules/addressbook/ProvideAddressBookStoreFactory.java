/*
 * Returns a CountryConfigRepository on each request by calling provideCountryConfigRepository on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

/**
 * Supplies CountryConfigRepository from HotTopicUSEditAddressModule. The module method takes no
 * dependencies, so this factory holds only the module.
 */
public final class ProvideAddressBookStoreFactory implements dagger.internal.Factory<CountryConfigRepository> {
  private final HotTopicUSEditAddressModule module;

  public ProvideAddressBookStoreFactory(HotTopicUSEditAddressModule module) {
    this.module = module;
  }

  public static ProvideAddressBookStoreFactory create(HotTopicUSEditAddressModule module) {
    return new ProvideAddressBookStoreFactory(module);
  }

  /**
   * Static, so a component can call it directly; Dagger's null check throws NullPointerException
   * when the module returns null.
   */
  public static CountryConfigRepository provide(HotTopicUSEditAddressModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCountryConfigRepository());
  }

  @Override
  public CountryConfigRepository get() {
    // No repository is kept, so repeated calls reach the module each time.
    return provide(module);
  }
}
