/*
 * Supplies AddressModelMapper for Dagger. The factory itself is a single instance created lazily
 * through a nested holder class. get builds a new mapper on each call, because the mapper takes no
 * dependencies.
 */
package com.obvador.app.client.presentation.addressbook.mapper;

import dagger.internal.Factory;

public final class AddressModelMapperFactory implements Factory<AddressModelMapper> {
  public static AddressModelMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressModelMapper newInstance() {
    return new AddressModelMapper();
  }

  @Override
  public AddressModelMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AddressModelMapperFactory INSTANCE = new AddressModelMapperFactory();
  }
}
