/*
 * Dagger factory that produces a PhoneValidator: get() resolves a PhoneValidatorProvider from the
 * injected provider, then the static proxyProvidePhoneValidator passes it to
 * AddressValidatorModule.providePhoneValidator and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds PhoneValidator from AddressValidatorModule, built from a PhoneValidatorProvider.
 * PhoneFormValidatorFactory binds the same type through GBAddressValidatorModule.
 */
public final class AddressValidatorModule_ProvidePhoneValidatorFactory implements Factory<PhoneValidator> {
  private final AddressValidatorModule module;

  /**
   * Supplies the PhoneValidatorProvider argument; it is read only inside get() and not in the
   * constructor, so building the factory does not resolve that dependency.
   */
  private final Provider<PhoneValidatorProvider> phoneInputProvider;

  public AddressValidatorModule_ProvidePhoneValidatorFactory(AddressValidatorModule module,
      Provider<PhoneValidatorProvider> phoneInputProvider) {

    this.module = module;

    this.phoneInputProvider = phoneInputProvider;

  }

  @Override
  public PhoneValidator get() {
    // A new provider lookup happens per get(), so the validator reflects the provider's current
    // scope.
    return proxyProvidePhoneValidator(module, phoneInputProvider.get());
  }

  public static AddressValidatorModule_ProvidePhoneValidatorFactory create(AddressValidatorModule module,
      Provider<PhoneValidatorProvider> phoneInputProvider) {
    return new AddressValidatorModule_ProvidePhoneValidatorFactory(module, phoneInputProvider);
  }

  /**
   * Static so a component can call the module method with an already resolved argument and skip
   * this factory; a null validator from the module throws NullPointerException here.
   */
  public static PhoneValidator proxyProvidePhoneValidator(AddressValidatorModule instance,
      PhoneValidatorProvider phoneInput) {
    return checkNotNullFromProvides(instance.providePhoneValidator(phoneInput));
  }
}
