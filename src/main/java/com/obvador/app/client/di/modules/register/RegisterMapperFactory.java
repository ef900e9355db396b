/*
 * Supplies RegisterAccountDataMapper from RegisterDependencies.provideRegisterMapper, with no
 * dependencies of its own.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.mapper.RegisterAccountDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterMapperFactory implements Factory<RegisterAccountDataMapper> {
  private final RegisterDependencies module;

  public RegisterMapperFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterMapperFactory create(RegisterDependencies module) {
    return new RegisterMapperFactory(module);
  }

  /**
   * The null check makes a null mapper fail with NullPointerException when it is requested, not
   * later when it is first used.
   */
  public static RegisterAccountDataMapper provideMapper(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterMapper());
  }

  @Override
  public RegisterAccountDataMapper get() {
    return provideMapper(module);
  }
}
