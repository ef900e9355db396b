/*
 * Supplies CreateAccountUseCase by calling RegisterDependencies.provideAccountDomainService with
 * no arguments.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.domain.CreateAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDomainFactory implements Factory<CreateAccountUseCase> {
  private final RegisterDependencies module;

  public RegisterDomainFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterDomainFactory create(RegisterDependencies module) {
    return new RegisterDomainFactory(module);
  }

  /**
   * The module method's name differs from the bound type. This helper connects the two and throws
   * NullPointerException if the result is null.
   */
  public static CreateAccountUseCase provideDomain(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDomainService());
  }

  @Override
  public CreateAccountUseCase get() {
    return provideDomain(module);
  }
}
