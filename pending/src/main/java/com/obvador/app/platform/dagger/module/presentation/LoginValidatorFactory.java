/*
 * Supplies the LoginFieldValidator binding by handing a LoginFieldValidatorImpl to
 * PresentationModule.bindLoginValidator. get() takes the implementation from the stored provider
 * on each call, and the static proxy method calls the module with it.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginValidatorFactory implements Factory<LoginFieldValidator> {
  private final PresentationModule module;
  private final Provider<LoginFieldValidatorImpl> validatorProvider;

  public LoginValidatorFactory(PresentationModule presentationModuleP,
      Provider<LoginFieldValidatorImpl> provider) {
    this.module = presentationModuleP;
    this.validatorProvider = provider;
  }

  public static LoginValidatorFactory create(PresentationModule presentationModuleP,
      Provider<LoginFieldValidatorImpl> provider) {
    return new LoginValidatorFactory(presentationModuleP, provider);
  }

  /**
   * The module's return value goes through checkNotNullFromProvides, so a null validator stops
   * here with a NullPointerException instead of being injected.
   */
  public static LoginFieldValidator proxyProvideLoginValidator(PresentationModule presentationModuleP,
      LoginFieldValidatorImpl loginFieldValidatorImpl) {
    return Preconditions.checkNotNullFromProvides(
        presentationModuleP.bindLoginValidator(loginFieldValidatorImpl));
  }

  @Override
  public LoginFieldValidator get() {
    return proxyProvideLoginValidator(this.module, this.validatorProvider.get());
  }
}
