/*
 * Exposes an EmailValidatorImpl as an EmailValidator through
 * LoginValidationModule.bindEmailValidator. get() reads the implementation from its Provider and
 * hands it to the static provideInstance, which makes the module call.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUserInfoValidatorFactory implements Factory<EmailValidator> {
  private final LoginValidationModule module;
  private final Provider<EmailValidatorImpl> infoProvider;

  public LoginUserInfoValidatorFactory(final LoginValidationModule module,
      final Provider<EmailValidatorImpl> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  public static LoginUserInfoValidatorFactory create(final LoginValidationModule module,
      final Provider<EmailValidatorImpl> infoProvider) {
    return new LoginUserInfoValidatorFactory(module, infoProvider);
  }

  public static EmailValidator provideInstance(final LoginValidationModule module,
      final EmailValidatorImpl emailValidatorImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(module.bindEmailValidator(emailValidatorImpl));
  }

  @Override
  public EmailValidator get() {
    // Nothing is cached, so each call reads the Provider and runs the module again.
    return provideInstance(module, infoProvider.get());
  }
}
