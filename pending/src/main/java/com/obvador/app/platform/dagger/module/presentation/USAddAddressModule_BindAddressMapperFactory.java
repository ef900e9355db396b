/*
 * Dagger factory for ViewModelToAddressMapper. The constructor and create only store the module
 * and the mapper provider. Each get() takes a mapper from the provider and hands it, with the
 * module, to the static proxy. The proxy calls the module's bindAddressMapper and returns the
 * result only if it is not null.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelToAddressMapper for the add-address graph by passing
 * ViewModelToAddressMapperImpl through bindAddressMapper.
 */
public final class USAddAddressModule_BindAddressMapperFactory implements Factory<ViewModelToAddressMapper> {
  private final USAddAddressModule module;

  /**
   * Queried once on every get() call. The factory caches nothing, so whether callers share one
   * mapper depends entirely on this provider.
   */
  private final Provider<ViewModelToAddressMapperImpl> mapperProvider;

  public USAddAddressModule_BindAddressMapperFactory(USAddAddressModule module,
      Provider<ViewModelToAddressMapperImpl> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  public static USAddAddressModule_BindAddressMapperFactory create(USAddAddressModule module,
      Provider<ViewModelToAddressMapperImpl> mapperProvider) {
    return new USAddAddressModule_BindAddressMapperFactory(module, mapperProvider);
  }

  /**
   * bindAddressMapper returns its argument, so the null check here only fails if the provider
   * yielded null.
   */
  public static ViewModelToAddressMapper proxyProvideAddressMapper(USAddAddressModule instance,
      ViewModelToAddressMapperImpl mapper) {
    return Preconditions.checkNotNullFromProvides(instance.bindAddressMapper(mapper));
  }

  @Override
  public ViewModelToAddressMapper get() {
    return proxyProvideAddressMapper(module, mapperProvider.get());
  }
}
