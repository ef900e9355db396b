/*
 * Supplies AccountProfileUseCase by calling RegisterDependencies.provideRegisterDomainService,
 * whose name does not match the use case, with no other inputs.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.domain.AccountProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterInteractorFactory implements Factory<AccountProfileUseCase> {
  private final RegisterDependencies module;

  public RegisterInteractorFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterInteractorFactory create(RegisterDependencies module) {
    return new RegisterInteractorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; callable without constructing the
   * factory.
   */
  public static AccountProfileUseCase provideInteractor(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterDomainService());
  }

  @Override
  public AccountProfileUseCase get() {
    return provideInteractor(module);
  }
}
