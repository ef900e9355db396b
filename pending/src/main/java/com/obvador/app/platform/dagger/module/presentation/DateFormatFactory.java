/*
 * Produces an AddressFormatter by passing an AddressBookNumberFormatSource, fetched from the
 * provider at each get(), into AddressBookModule.bindAddressFormatter. The static
 * provideDateFormat holds that step, so it can be called without a factory instance; create and
 * the constructor only store the module and provider.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AddressFormatter from an AddressBookNumberFormatSource through
 * AddressBookModule.bindAddressFormatter.
 */
public final class DateFormatFactory implements Factory<AddressFormatter> {
  private final AddressBookModule module;

  private final Provider<AddressBookNumberFormatSource> provider;

  public DateFormatFactory(AddressBookModule module,
      Provider<AddressBookNumberFormatSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DateFormatFactory create(AddressBookModule module,
      Provider<AddressBookNumberFormatSource> provider) {
    return new DateFormatFactory(module, provider);
  }

  /**
   * The source comes from the provider on every get(), and the module's result goes through
   * Preconditions.e.
   */
  public static AddressFormatter provideDateFormat(AddressBookModule module,
      AddressBookNumberFormatSource source) {
    // If bindAddressFormatter returns null, this throws NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.bindAddressFormatter(source));
  }

  @Override
  public AddressFormatter get() {
    // provider.get() is evaluated as an argument, so the source is resolved before the module
    // method runs.
    return provideDateFormat(module, provider.get());
  }
}
