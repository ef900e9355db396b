package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PhoneFormatter from an AddressBookFormatSource through USAddAddressModule.bindFormatter.
 */
public final class CurrencyFormatFactory implements Factory<PhoneFormatter> {
  private final USAddAddressModule module;

  private final Provider<AddressBookFormatSource> provider;

  public CurrencyFormatFactory(USAddAddressModule module, Provider<AddressBookFormatSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CurrencyFormatFactory create(USAddAddressModule module,
      Provider<AddressBookFormatSource> provider) {
    return new CurrencyFormatFactory(module, provider);
  }

  /**
   * The same PhoneFormatter type is also built in EditAddressModule_ProvideAddressFormatBFactory from a different module and
   * source; each component uses its own.
   */
  public static PhoneFormatter provideCurrencyFormat(USAddAddressModule module,
      AddressBookFormatSource source) {
    return Preconditions.checkNotNullFromProvides(module.bindFormatter(source));
  }

  @Override
  public PhoneFormatter get() {
    return provideCurrencyFormat(module, provider.get());
  }
}
