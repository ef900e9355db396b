/*
 * Provides a Mapper from Address.BaseBuilder to AddressFormState by giving an AddressCreateMapper
 * from its provider to EditAddressModule's provideAddressMapper. get() pulls the mapper on each
 * call and defers to the static proxy, which calls the module and checks the result for null.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.addressbook.models.Address.BaseBuilder;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The bound key is the full generic type Mapper<BaseBuilder, AddressFormState>, so only injection
 * points asking for exactly these type arguments receive this value.
 */
public final class AddressMapperFactory implements Factory<Mapper<BaseBuilder, AddressFormState>> {
  private final EditAddressModule module;

  private final Provider<AddressCreateMapper> mapperProvider;

  public AddressMapperFactory(EditAddressModule module,
      Provider<AddressCreateMapper> mapperProvider) {

    this.module = module;

    this.mapperProvider = mapperProvider;

  }

  @Override
  public Mapper<BaseBuilder, AddressFormState> get() {
    return proxyProvideAddressMapper(module, mapperProvider.get());
  }

  public static AddressMapperFactory create(EditAddressModule module,
      Provider<AddressCreateMapper> mapperProvider) {
    return new AddressMapperFactory(module, mapperProvider);
  }

  public static Mapper<BaseBuilder, AddressFormState> proxyProvideAddressMapper(
      EditAddressModule instance, AddressCreateMapper mapper) {
    // The AddressCreateMapper goes to the module unchanged; this method adds only the null check
    // on the mapper the module returns.
    return checkNotNullFromProvides(instance.provideAddressMapper(mapper));
  }
}
