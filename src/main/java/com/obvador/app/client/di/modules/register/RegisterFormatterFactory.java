/*
 * Supplies PhoneFormatter from RegisterDependencies.provideFormatService, which takes no inputs.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterFormatterFactory implements Factory<PhoneFormatter> {
  private final RegisterDependencies module;

  public RegisterFormatterFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterFormatterFactory create(RegisterDependencies module) {
    return new RegisterFormatterFactory(module);
  }

  /**
   * Passes the module call through a null check, so a null PhoneFormatter throws
   * NullPointerException at injection time.
   */
  public static PhoneFormatter provideFormatter(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormatService());
  }

  /**
   * Each call asks the module again; nothing is cached here.
   */
  @Override
  public PhoneFormatter get() {
    return provideFormatter(module);
  }
}
