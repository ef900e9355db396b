/*
 * Supplies an int from LoginValidationModule.provideFirstNameMaxLimit; provideInstance returns the
 * primitive and get() boxes it as an Integer.
 */
package com.obvador.app.client.di.modules.login;

import dagger.internal.Factory;

public final class LoginMinLengthFactory implements Factory<Integer> {
  private final LoginValidationModule module;

  public LoginMinLengthFactory(final LoginValidationModule module) {
    this.module = module;
  }

  public static LoginMinLengthFactory create(final LoginValidationModule module) {
    return new LoginMinLengthFactory(module);
  }

  public static int provideInstance(final LoginValidationModule module) {
    // The result is a primitive, so unlike the object factories here there is no null check.
    return module.provideFirstNameMaxLimit();
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }
}
