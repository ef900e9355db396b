/*
 * Exposes the last-name maximum from UserInfoValidationModule.provideLastNameMaxLimit as an
 * Integer binding.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class IntegerValueFactory implements Factory<Integer> {
  private final UserInfoValidationModule module;

  public IntegerValueFactory(UserInfoValidationModule module) {
    this.module = module;
  }

  public static IntegerValueFactory create(UserInfoValidationModule module) {
    return new IntegerValueFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is needed, and get() boxes it into an Integer.
   */
  public static int provideIntegerValue(UserInfoValidationModule module) {
    return module.provideLastNameMaxLimit();
  }

  @Override
  public Integer get() {
    return provideIntegerValue(module);
  }
}
