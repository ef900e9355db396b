/*
 * Supplies RegisterFormValidatorContract from RegisterDependencies.provideRegisterValidator, with
 * no other inputs.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterValidatorFactory implements Factory<RegisterFormValidatorContract> {
  private final RegisterDependencies module;

  public RegisterValidatorFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterValidatorFactory create(RegisterDependencies module) {
    return new RegisterValidatorFactory(module);
  }

  /**
   * Throws NullPointerException when provideRegisterValidator returns null. It is static, so it
   * can be called without a factory instance.
   */
  public static RegisterFormValidatorContract provideValidator(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterValidator());
  }

  /**
   * Returns whatever the module gives on each call, because no instance is stored.
   */
  @Override
  public RegisterFormValidatorContract get() {
    return provideValidator(module);
  }
}
