/*
 * Turns a PhoneValidatorProvider into a PhoneValidator for Dagger through
 * GBAddressValidatorModule's providePhoneValidator. get() reads the injected provider at call time
 * and passes the value to the static proxy. The proxy invokes the module and refuses a null
 * result, so each get() yields whatever the module returns for that call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds PhoneValidator from GBAddressValidatorModule, built from a PhoneValidatorProvider.
 * AddressValidatorModule_ProvidePhoneValidatorFactory binds the same type through AddressValidatorModule.
 */
public final class PhoneFormValidatorFactory implements Factory<PhoneValidator> {
  private final GBAddressValidatorModule module;

  /**
   * Read only inside get(), so no PhoneValidatorProvider is obtained when this factory is built.
   */
  private final Provider<PhoneValidatorProvider> phoneInputProvider;

  public PhoneFormValidatorFactory(GBAddressValidatorModule module,
      Provider<PhoneValidatorProvider> phoneInputProvider) {

    this.module = module;

    this.phoneInputProvider = phoneInputProvider;

  }

  @Override
  public PhoneValidator get() {
    return proxyProvidePhoneFormValidator(module, phoneInputProvider.get());
  }

  public static PhoneFormValidatorFactory create(GBAddressValidatorModule module,
      Provider<PhoneValidatorProvider> phoneInputProvider) {
    return new PhoneFormValidatorFactory(module, phoneInputProvider);
  }

  public static PhoneValidator proxyProvidePhoneFormValidator(GBAddressValidatorModule instance,
      PhoneValidatorProvider phoneInput) {
    // checkNotNullFromProvides throws NullPointerException if providePhoneValidator returns null,
    // so consumers never get a null PhoneValidator.
    return checkNotNullFromProvides(instance.providePhoneValidator(phoneInput));
  }
}
