/*
 * Exposes a LastNameValidator by giving a LastNameValidatorImpl to
 * UserInfoValidationModule.provideLastNameValidator. The implementation comes from a Provider that
 * is read on each get(), and the module's result is checked for null before it is returned.
 * IntegerValueFactory draws the last-name maximum from the same module type.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoCheckerFactory implements Factory<LastNameValidator> {
  private final UserInfoValidationModule module;

  /**
   * Asked for a LastNameValidatorImpl on every get(), so how often that yields a new instance
   * depends on its binding.
   */
  private final Provider<LastNameValidatorImpl> provider;

  public UserInfoCheckerFactory(UserInfoValidationModule module, Provider<LastNameValidatorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserInfoCheckerFactory create(UserInfoValidationModule module,
      Provider<LastNameValidatorImpl> provider) {
    return new UserInfoCheckerFactory(module, provider);
  }

  /**
   * This is a separate binding from the first-name validator in UserInfoValidationModule_ProvideFirstNameValidatorFactory, though
   * both come from the same module.
   */
  public static LastNameValidator provideUserInfoChecker(UserInfoValidationModule module,
      LastNameValidatorImpl validator) {
    // A null validator from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLastNameValidator(validator));
  }

  @Override
  public LastNameValidator get() {
    return provideUserInfoChecker(module, provider.get());
  }
}
