/*
 * Supplies a Mapper from Address.BaseBuilder of any type argument to AddressFormState, by passing
 * an AddressModelMapper from mapperProvider to RegisterDependencies.provideAddressBookViewMapper.
 * The binding key is this exact parameterized type, wildcard included, so an injection point must
 * declare the same type to receive it. get() resolves the mapper and calls the static,
 * null-checked helper.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.addressbook.mapper.AddressModelMapper;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterAddressMapperFactory implements Factory<Mapper<Address.BaseBuilder<?>, AddressFormState>> {
  private final RegisterDependencies module;

  private final Provider<AddressModelMapper> mapperProvider;

  public RegisterAddressMapperFactory(RegisterDependencies module,
      Provider<AddressModelMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static RegisterAddressMapperFactory create(RegisterDependencies module,
      Provider<AddressModelMapper> mapperProvider) {
    return new RegisterAddressMapperFactory(module, mapperProvider);
  }

  /**
   * A null from provideAddressBookViewMapper throws NullPointerException here instead of being
   * injected.
   */
  public static Mapper<Address.BaseBuilder<?>, AddressFormState> provideAddressMapper(
      RegisterDependencies instance, AddressModelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBookViewMapper(mapper));
  }

  @Override
  public Mapper<Address.BaseBuilder<?>, AddressFormState> get() {
    return provideAddressMapper(module, mapperProvider.get());
  }
}
