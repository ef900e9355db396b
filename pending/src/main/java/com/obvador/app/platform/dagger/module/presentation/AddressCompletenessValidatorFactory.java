/*
 * Lets Dagger obtain a CountryValidator from a GBAddressValidatorModule alone. get() and the
 * static proxy end in the same module call, and the proxy's check turns a null result into a
 * NullPointerException.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import dagger.internal.Factory;

/**
 * Supplies CountryValidator from GBAddressValidatorModule's provideNoOpValidator, with no injected
 * inputs.
 */
public final class AddressCompletenessValidatorFactory implements Factory<CountryValidator> {
  private final GBAddressValidatorModule module;

  public AddressCompletenessValidatorFactory(GBAddressValidatorModule module) {

    this.module = module;

  }

  @Override
  public CountryValidator get() {
    // Calls the module anew each time, so whether callers share one validator depends on what
    // provideNoOpValidator returns.
    return proxyProvideAddressCompletenessValidator(module);
  }

  public static AddressCompletenessValidatorFactory create(GBAddressValidatorModule module) {
    return new AddressCompletenessValidatorFactory(module);
  }

  public static CountryValidator proxyProvideAddressCompletenessValidator(
      GBAddressValidatorModule instance) {
    return checkNotNullFromProvides(instance.provideNoOpValidator());
  }
}
