/*
 * Returns an AddressBookFormMapper on each request by calling provideFormMapper on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;

/**
 * Supplies AddressBookFormMapper from HotTopicUSEditAddressModule. ProvideAddressBookClientMapperFactory
 * supplies the same type from HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookMapperConfigFactory implements dagger.internal.Factory<AddressBookFormMapper> {
  private final HotTopicUSEditAddressModule module;

  public ProvideAddressBookMapperConfigFactory(HotTopicUSEditAddressModule module) {
    this.module = module;
  }

  public static ProvideAddressBookMapperConfigFactory create(HotTopicUSEditAddressModule module) {
    return new ProvideAddressBookMapperConfigFactory(module);
  }

  /**
   * The module method takes no arguments, so no providers are held; Dagger's null check rejects a
   * null mapper with NullPointerException.
   */
  public static AddressBookFormMapper provide(HotTopicUSEditAddressModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFormMapper());
  }

  @Override
  public AddressBookFormMapper get() {
    // Each call reaches the module again, because no mapper is cached here.
    return provide(module);
  }
}
