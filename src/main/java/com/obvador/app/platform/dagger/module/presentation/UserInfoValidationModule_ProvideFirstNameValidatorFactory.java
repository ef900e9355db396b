/*
 * Supplies a FirstNameValidator as a Dagger factory. The module's provideFirstNameValidator is
 * handed a FirstNameValidatorImpl taken from the injected provider. On each call, get() asks the
 * provider for an implementation and passes it through the static provideUserInfoValidator.
 * Factories built with create and with the constructor share that path.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoValidationModule_ProvideFirstNameValidatorFactory implements Factory<FirstNameValidator> {
  private final UserInfoValidationModule module;

  private final Provider<FirstNameValidatorImpl> provider;

  public UserInfoValidationModule_ProvideFirstNameValidatorFactory(UserInfoValidationModule module, Provider<FirstNameValidatorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserInfoValidationModule_ProvideFirstNameValidatorFactory create(UserInfoValidationModule module,
      Provider<FirstNameValidatorImpl> provider) {
    return new UserInfoValidationModule_ProvideFirstNameValidatorFactory(module, provider);
  }

  public static FirstNameValidator provideUserInfoValidator(UserInfoValidationModule module,
      FirstNameValidatorImpl validator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // does not hand out a null validator.
    return Preconditions.checkNotNullFromProvides(module.provideFirstNameValidator(validator));
  }

  @Override
  public FirstNameValidator get() {
    return provideUserInfoValidator(module, provider.get());
  }
}
