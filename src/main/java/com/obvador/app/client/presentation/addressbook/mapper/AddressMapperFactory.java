/*
 * Produces AddressBookMapper objects for Dagger from a provider of a Mapper from AddressFormState
 * to a wildcard-typed Address.BaseBuilder. Nothing is cached: each get fetches a mapper from the
 * provider and constructs a new AddressBookMapper around it. create and newInstance offer the same
 * path for callers that hold a provider or a ready mapper.
 */
package com.obvador.app.client.presentation.addressbook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMapperFactory implements Factory<AddressBookMapper> {
  private final Provider<Mapper<Address.BaseBuilder<?>, AddressFormState>> mapperProvider;

  public AddressMapperFactory(Provider<Mapper<Address.BaseBuilder<?>, AddressFormState>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AddressMapperFactory create(
      Provider<Mapper<Address.BaseBuilder<?>, AddressFormState>> mapperProvider) {
    return new AddressMapperFactory(mapperProvider);
  }

  public static AddressBookMapper newInstance(Mapper<Address.BaseBuilder<?>, AddressFormState> mapper) {
    return new AddressBookMapper(mapper);
  }

  @Override
  public AddressBookMapper get() {
    return newInstance(mapperProvider.get());
  }
}
