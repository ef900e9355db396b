/*
 * Supplies a ProfileIdProvider by calling ForgotPasswordLocator.getForgotPasswordUseCase, taking
 * no other inputs.
 */
package com.obvador.app.client.di.modules.forgotpassword;

import com.obvador.app.client.domain.ProfileIdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordInteractorFactory implements Factory<ProfileIdProvider> {
  private final ForgotPasswordLocator module;

  public ForgotPasswordInteractorFactory(final ForgotPasswordLocator module) {
    this.module = module;
  }

  public static ForgotPasswordInteractorFactory create(final ForgotPasswordLocator module) {
    return new ForgotPasswordInteractorFactory(module);
  }

  public static ProfileIdProvider provideInstance(final ForgotPasswordLocator module) {
    // A null result becomes a NullPointerException, and because no instance is kept, each get()
    // repeats the locator call.
    return Preconditions.checkNotNullFromProvides(module.getForgotPasswordUseCase());
  }

  @Override
  public ProfileIdProvider get() {
    return provideInstance(module);
  }
}
