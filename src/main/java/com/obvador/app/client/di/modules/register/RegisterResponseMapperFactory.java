/*
 * Supplies RegisterAccountRequestMapper from
 * RegisterDependencies.provideRegisterAccountRequestMapper, with no other inputs.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.mapper.RegisterAccountRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterResponseMapperFactory implements Factory<RegisterAccountRequestMapper> {
  private final RegisterDependencies module;

  public RegisterResponseMapperFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterResponseMapperFactory create(RegisterDependencies module) {
    return new RegisterResponseMapperFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here. The helper is static, so it needs no
   * factory instance.
   */
  public static RegisterAccountRequestMapper provideResponseMapper(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterAccountRequestMapper());
  }

  @Override
  public RegisterAccountRequestMapper get() {
    return provideResponseMapper(module);
  }
}
