/*
 * Produces ZipCodeValidator on demand: get() reads a ZipCodeValidatorImpl from its provider and
 * routes it through the static proxyProvideAddressValidator, the one place where the module call
 * and the null check happen. create and the constructor take the same two inputs and only store
 * them.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds the ZipCodeValidator interface by passing a ZipCodeValidatorImpl from its provider to
 * GBAddressValidatorModule's provideAddressPostcodeValidator.
 */
public final class GBAddressValidatorModule_ProvideAddressPostcodeValidatorFactory implements Factory<ZipCodeValidator> {
  private final GBAddressValidatorModule module;

  /**
   * Yields ZipCodeValidatorImpl; it is read once per get() call and never cached here.
   */
  private final Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider;

  public GBAddressValidatorModule_ProvideAddressPostcodeValidatorFactory(GBAddressValidatorModule module,
      Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider) {

    this.module = module;

    this.addressFieldValidatorProvider = addressFieldValidatorProvider;

  }

  @Override
  public ZipCodeValidator get() {
    return proxyProvideAddressValidator(module, addressFieldValidatorProvider.get());
  }

  public static GBAddressValidatorModule_ProvideAddressPostcodeValidatorFactory create(GBAddressValidatorModule module,
      Provider<ZipCodeValidatorImpl> addressFieldValidatorProvider) {
    return new GBAddressValidatorModule_ProvideAddressPostcodeValidatorFactory(module, addressFieldValidatorProvider);
  }

  public static ZipCodeValidator proxyProvideAddressValidator(GBAddressValidatorModule instance,
      ZipCodeValidatorImpl addressFieldValidator) {
    // A null from provideAddressPostcodeValidator ends in a NullPointerException here instead of
    // surfacing later at an injection site.
    return checkNotNullFromProvides(instance.provideAddressPostcodeValidator(addressFieldValidator));
  }
}
