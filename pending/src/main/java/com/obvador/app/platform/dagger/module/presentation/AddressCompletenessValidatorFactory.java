package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import dagger.internal.Factory;

/**
 * Supplies CountryValidator from AddressValidatorModule2's provideNoOpValidator, with no injected
 * inputs.
 */
public final class AddressCompletenessValidatorFactory implements Factory<CountryValidator> {
  private final AddressValidatorModule2 module;

  public AddressCompletenessValidatorFactory(AddressValidatorModule2 module) {

    this.module = module;

  }

  @Override
  public CountryValidator get() {
    return proxyProvideAddressCompletenessValidator(module);
  }

  public static AddressCompletenessValidatorFactory create(AddressValidatorModule2 module) {
    return new AddressCompletenessValidatorFactory(module);
  }

  /**
   * Only the module is needed, so whatever the module returns is what every caller gets.
   */
  public static CountryValidator proxyProvideAddressCompletenessValidator(
      AddressValidatorModule2 instance) {
    return checkNotNullFromProvides(instance.provideNoOpValidator());
  }
}
