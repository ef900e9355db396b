package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds the ZipCodeValidator interface by passing a ZipCodeValidatorImpl from its provider to
 * AddressValidatorModule2's provideAddressPostcodeValidator.
 */
public final class AddressValidatorFactory3 implements Factory<ZipCodeValidator> {
  private final AddressValidatorModule2 module;

  private final Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider;

  public AddressValidatorFactory3(AddressValidatorModule2 module,
      Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider) {

    this.module = module;

    this.addressFieldValidatorProvider = addressFieldValidatorProvider;

  }

  @Override
  public ZipCodeValidator get() {
    // The implementation is fetched before the module call, so a failure in building it surfaces
    // here rather than in the module.
    return proxyProvideAddressValidator(module, addressFieldValidatorProvider.get());
  }

  public static AddressValidatorFactory3 create(AddressValidatorModule2 module,
      Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider) {
    return new AddressValidatorFactory3(module, addressFieldValidatorProvider);
  }

  /**
   * Static form lets component code pass an already-built implementation without going through a
   * Provider.
   */
  public static ZipCodeValidator proxyProvideAddressValidator(AddressValidatorModule2 instance,
      ZipCodeValidatorImpl addressFieldValidator) {
    return checkNotNullFromProvides(instance.provideAddressPostcodeValidator(addressFieldValidator));
  }
}
