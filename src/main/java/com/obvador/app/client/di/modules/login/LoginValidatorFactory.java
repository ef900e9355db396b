/*
 * Exposes a LoginValidator as a LoginFieldValidator through LoginModule.bindLoginFieldValidator;
 * the result type is LoginViewModelFactory's first input. get() takes the LoginValidator from its
 * Provider and delegates to the static provideInstance.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.presentation.login.validator.LoginValidator;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginValidatorFactory implements Factory<LoginFieldValidator> {
  private final LoginModule module;
  private final Provider<LoginValidator> validatorInputProvider;

  public LoginValidatorFactory(final LoginModule module,
      final Provider<LoginValidator> validatorInputProvider) {
    this.module = module;
    this.validatorInputProvider = validatorInputProvider;
  }

  public static LoginValidatorFactory create(final LoginModule module,
      final Provider<LoginValidator> validatorInputProvider) {
    return new LoginValidatorFactory(module, validatorInputProvider);
  }

  public static LoginFieldValidator provideInstance(final LoginModule module,
      final LoginValidator loginValidator) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.bindLoginFieldValidator(loginValidator));
  }

  @Override
  public LoginFieldValidator get() {
    // The Provider and the module are consulted on every call, and no instance is stored here.
    return provideInstance(module, validatorInputProvider.get());
  }
}
