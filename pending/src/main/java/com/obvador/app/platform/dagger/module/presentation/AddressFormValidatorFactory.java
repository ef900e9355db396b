/*
 * Produces an AddressFieldValidator for Dagger by passing a PostalValidatorImpl from its provider
 * into AddressValidatorModule's provideStateValidator. get() resolves the provider on each call
 * and delegates to the static proxy. The proxy is the single place where the module is called and
 * the null check is applied.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFormValidatorFactory implements Factory<AddressFieldValidator> {
  private final AddressValidatorModule module;

  /**
   * Supplies the PostalValidatorImpl handed to the module; it is read only when get() runs, not at
   * construction.
   */
  private final Provider<PostalValidatorImpl> addressFormInputProvider;

  public AddressFormValidatorFactory(AddressValidatorModule module,
      Provider<PostalValidatorImpl> addressFormInputProvider) {

    this.module = module;

    this.addressFormInputProvider = addressFormInputProvider;

  }

  @Override
  public AddressFieldValidator get() {
    return proxyProvideAddressFormValidator(module, addressFormInputProvider.get());
  }

  public static AddressFormValidatorFactory create(AddressValidatorModule module,
      Provider<PostalValidatorImpl> addressFormInputProvider) {
    return new AddressFormValidatorFactory(module, addressFormInputProvider);
  }

  public static AddressFieldValidator proxyProvideAddressFormValidator(AddressValidatorModule instance,
      PostalValidatorImpl addressFormInput) {
    // A null return from provideStateValidator becomes a NullPointerException here instead of an
    // injected null.
    return checkNotNullFromProvides(instance.provideStateValidator(addressFormInput));
  }
}
