/*
 * Creates RegisterAccountFormValidator instances for dependency injection. The constructor stores
 * three providers, and get() pulls an EmailValidator, a PasswordValidator and an AccountValidator
 * from them. It passes these to newInstance, which calls the validator's constructor in that
 * order. create is a static wrapper around the constructor.
 */
package com.obvador.app.platform.view.account.register;

import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
import com.obvador.app.platform.view.account.AccountValidator;

import javax.inject.Provider;

public final class RegisterAccountFormValidatorFactory
    implements dagger.internal.Factory<RegisterAccountFormValidator> {
  private final Provider<EmailValidator> firstNameValidatorProvider;

  private final Provider<PasswordValidator> lastNameValidatorProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  public RegisterAccountFormValidatorFactory(
      Provider<EmailValidator> firstNameValidatorProvider,
      Provider<PasswordValidator> lastNameValidatorProvider,
      Provider<AccountValidator> accountValidatorProvider) {

    this.firstNameValidatorProvider = firstNameValidatorProvider;

    this.lastNameValidatorProvider = lastNameValidatorProvider;

    this.accountValidatorProvider = accountValidatorProvider;
  }

  @Override
  public RegisterAccountFormValidator get() {
    // Every call asks each provider again and returns a new validator object; whether the
    // validators inside are shared depends on how the providers are bound.
    return newInstance(
        firstNameValidatorProvider.get(),
        lastNameValidatorProvider.get(),
        accountValidatorProvider.get());
  }

  public static RegisterAccountFormValidatorFactory create(
      Provider<EmailValidator> firstNameValidatorProvider,
      Provider<PasswordValidator> lastNameValidatorProvider,
      Provider<AccountValidator> accountValidatorProvider) {
    return new RegisterAccountFormValidatorFactory(
        firstNameValidatorProvider, lastNameValidatorProvider, accountValidatorProvider);
  }

  public static RegisterAccountFormValidator newInstance(
      EmailValidator firstNameValidator,
      PasswordValidator lastNameValidator,
      AccountValidator accountValidator) {
    // Argument order matches the validator's constructor: email, password, then account validator.
    return new RegisterAccountFormValidator(
        firstNameValidator, lastNameValidator, accountValidator);
  }
}
