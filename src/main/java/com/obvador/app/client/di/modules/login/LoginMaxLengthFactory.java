/*
 * Supplies an int from LoginValidationModule.provideEmailMaxLimit; provideInstance returns the
 * primitive and get() boxes it as an Integer.
 */
package com.obvador.app.client.di.modules.login;

import dagger.internal.Factory;

public final class LoginMaxLengthFactory implements Factory<Integer> {
  private final LoginValidationModule module;

  public LoginMaxLengthFactory(final LoginValidationModule module) {
    this.module = module;
  }

  public static LoginMaxLengthFactory create(final LoginValidationModule module) {
    return new LoginMaxLengthFactory(module);
  }

  public static int provideInstance(final LoginValidationModule module) {
    // No null check is made because an int cannot be null.
    return module.provideEmailMaxLimit();
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }
}
