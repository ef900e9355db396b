/*
 * Supplies DateFormatter by calling RegisterDependencies.provideViewMapper with no arguments.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.view.mapper.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewMapperFactory implements Factory<DateFormatter> {
  private final RegisterDependencies module;

  public RegisterViewMapperFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterViewMapperFactory create(RegisterDependencies module) {
    return new RegisterViewMapperFactory(module);
  }

  /**
   * A null DateFormatter from the module throws NullPointerException here rather than being
   * injected.
   */
  public static DateFormatter provideViewMapper(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewMapper());
  }

  /**
   * No instance is cached, so each call asks the module again.
   */
  @Override
  public DateFormatter get() {
    return provideViewMapper(module);
  }
}
