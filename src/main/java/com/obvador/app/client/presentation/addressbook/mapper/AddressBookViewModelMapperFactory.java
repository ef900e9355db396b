/*
 * Creates AddressBookViewModelMapper instances for Dagger. get asks the stored provider for an
 * AddressCreateMapper and passes it to newInstance, which calls the injected constructor. No
 * instance is kept, so each get returns a new mapper, while the AddressCreateMapper inside it may
 * be shared if its provider is scoped.
 */
package com.obvador.app.client.presentation.addressbook.mapper;

import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModelMapperFactory implements Factory<AddressBookViewModelMapper> {
  private final Provider<AddressCreateMapper> mapperProvider;

  public AddressBookViewModelMapperFactory(Provider<AddressCreateMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AddressBookViewModelMapperFactory create(
      Provider<AddressCreateMapper> mapperProvider) {
    return new AddressBookViewModelMapperFactory(mapperProvider);
  }

  public static AddressBookViewModelMapper newInstance(AddressCreateMapper mapper) {
    return new AddressBookViewModelMapper(mapper);
  }

  @Override
  public AddressBookViewModelMapper get() {
    return newInstance(mapperProvider.get());
  }
}
