/*
 * Builds RequiredFieldValidator instances for dependency injection. get() pulls an InputValidator
 * from the held provider on each call and passes it to newInstance. create and newInstance give
 * the same path without holding a factory instance.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.validator.InputValidator;

import javax.inject.Provider;

public final class RequiredFieldValidatorFactory implements dagger.internal.Factory<RequiredFieldValidator> {
  private final Provider<InputValidator> validatorProvider;

  public RequiredFieldValidatorFactory(Provider<InputValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public RequiredFieldValidator get() {
    // Each call constructs a new validator rather than reusing one.
    return newInstance(validatorProvider.get());
  }

  public static RequiredFieldValidatorFactory create(Provider<InputValidator> validatorProvider) {
    return new RequiredFieldValidatorFactory(validatorProvider);
  }

  public static RequiredFieldValidator newInstance(InputValidator validator) {
    return new RequiredFieldValidator(validator);
  }
}
