package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressFormMapper;

/**
 * Supplies AddressFormMapper from USEditAddressModule. ProvideAddressBookClientMapperFactory
 * supplies the same type from USAddAddressModule.
 */
public final class ProvideAddressBookMapperConfigFactory implements dagger.internal.Factory<AddressFormMapper> {
  private final USEditAddressModule module;

  public ProvideAddressBookMapperConfigFactory(USEditAddressModule module) {
    this.module = module;
  }

  public static ProvideAddressBookMapperConfigFactory create(USEditAddressModule module) {
    return new ProvideAddressBookMapperConfigFactory(module);
  }

  public static AddressFormMapper provide(USEditAddressModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressFormMapper());
  }

  /**
   * Each call delegates to the module; nothing is cached here.
   */
  @Override
  public AddressFormMapper get() {
    return provide(module);
  }
}
