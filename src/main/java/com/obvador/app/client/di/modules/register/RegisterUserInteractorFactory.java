/*
 * Supplies UserInteractor from RegisterDependencies.provideUserInteractor, which takes no
 * arguments.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterUserInteractorFactory implements Factory<UserInteractor> {
  private final RegisterDependencies module;

  public RegisterUserInteractorFactory(RegisterDependencies module) {
    this.module = module;
  }

  public static RegisterUserInteractorFactory create(RegisterDependencies module) {
    return new RegisterUserInteractorFactory(module);
  }

  /**
   * The module's result goes through a null check, so a null return throws NullPointerException
   * instead of reaching the injection site.
   */
  public static UserInteractor provideUserInteractor(RegisterDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor());
  }

  /**
   * Nothing is cached; each call runs the module method again.
   */
  @Override
  public UserInteractor get() {
    return provideUserInteractor(module);
  }
}
