/*
 * Supplies RegisterRepository from RegisterDependencies.provideRegisterRepository, which takes no
 * arguments.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.data.repository.register.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDataRepositoryFactory implements Factory<RegisterRepository> {
  private final RegisterDependencies module;

  public RegisterDataRepositoryFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterDataRepositoryFactory create(RegisterDependencies module) {
    return new RegisterDataRepositoryFactory(module);
  }

  /**
   * Null-checks the module's result and throws NullPointerException on null. It is static, so it
   * runs without a factory instance.
   */
  public static RegisterRepository provideDataRepository(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterRepository());
  }

  /**
   * No result is stored, so each call goes back to the module.
   */
  @Override
  public RegisterRepository get() {
    return provideDataRepository(module);
  }
}
