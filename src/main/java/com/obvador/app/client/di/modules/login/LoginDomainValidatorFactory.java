/*
 * Supplies an InputValidator from LoginValidationModule.provideValidator, taking no inputs besides
 * the module.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDomainValidatorFactory implements Factory<InputValidator> {
  private final LoginValidationModule module;

  public LoginDomainValidatorFactory(final LoginValidationModule module) {
    this.module = module;
  }

  public static LoginDomainValidatorFactory create(final LoginValidationModule module) {
    return new LoginDomainValidatorFactory(module);
  }

  public static InputValidator provideInstance(final LoginValidationModule module) {
    // Throws a NullPointerException if the module returns null; nothing is stored, so each get()
    // repeats the module call.
    return Preconditions.checkNotNullFromProvides(module.provideValidator());
  }

  @Override
  public InputValidator get() {
    return provideInstance(module);
  }
}
