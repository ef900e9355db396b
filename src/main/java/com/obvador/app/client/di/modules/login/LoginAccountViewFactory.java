/*
 * Supplies an AccountNamesValidator built by LoginModule.provideAccountFieldValidator from a
 * FirstNameValidator and a LastNameValidator. get() reads both Providers and passes the values to
 * the static provideInstance, first name before last name. The result type is one of
 * LoginUpdateAccountFactory's inputs.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.view.account.AccountNamesValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAccountViewFactory implements Factory<AccountNamesValidator> {
  private final LoginModule module;
  /**
   * Holds the FirstNameValidator source, which gives the first argument to the module.
   */
  private final Provider<FirstNameValidator> userInfoValidatorProvider;
  /**
   * Holds the LastNameValidator source, which gives the second argument to the module.
   */
  private final Provider<LastNameValidator> passwordValidatorProvider;

  public LoginAccountViewFactory(final LoginModule module,
      final Provider<FirstNameValidator> userInfoValidatorProvider,
      final Provider<LastNameValidator> passwordValidatorProvider) {
    this.module = module;
    this.userInfoValidatorProvider = userInfoValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  public static LoginAccountViewFactory create(final LoginModule module,
      final Provider<FirstNameValidator> userInfoValidatorProvider,
      final Provider<LastNameValidator> passwordValidatorProvider) {
    return new LoginAccountViewFactory(module, userInfoValidatorProvider, passwordValidatorProvider);
  }

  public static AccountNamesValidator provideInstance(final LoginModule module,
      final FirstNameValidator firstNameValidator, final LastNameValidator lastNameValidator) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAccountFieldValidator(firstNameValidator, lastNameValidator));
  }

  @Override
  public AccountNamesValidator get() {
    // No result is cached, so both Providers and the module run on each call.
    return provideInstance(module, userInfoValidatorProvider.get(), passwordValidatorProvider.get());
  }
}
