/*
 * Supplies ViewModelToAddressMapper by passing an AddressBookMapper from mapperProvider to
 * RegisterDependencies.provideAddressBookMapper. get() resolves the mapper, and then the static
 * helper runs the module method and rejects a null result with NullPointerException. The module is
 * stored once, at construction, and every get() call uses it.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.addressbook.mapper.AddressBookMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterAddressBookMapperFactory implements Factory<ViewModelToAddressMapper> {
  private final RegisterDependencies module;

  private final Provider<AddressBookMapper> mapperProvider;

  public RegisterAddressBookMapperFactory(RegisterDependencies module,
      Provider<AddressBookMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static RegisterAddressBookMapperFactory create(RegisterDependencies module,
      Provider<AddressBookMapper> mapperProvider) {
    return new RegisterAddressBookMapperFactory(module, mapperProvider);
  }

  /**
   * Static, so the same checked call works from any code that holds a RegisterDependencies and an
   * AddressBookMapper.
   */
  public static ViewModelToAddressMapper provideAddressBookMapper(RegisterDependencies instance,
      AddressBookMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookMapper(mapper));
  }

  @Override
  public ViewModelToAddressMapper get() {
    return provideAddressBookMapper(module, mapperProvider.get());
  }
}
