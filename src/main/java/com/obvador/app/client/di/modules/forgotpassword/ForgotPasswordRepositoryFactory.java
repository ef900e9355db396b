/*
 * Supplies a ForgotPasswordRepository by passing a ForgotPasswordNetworkService to
 * ForgotPasswordLocator.createForgotPasswordRepository. get() draws the network service from its
 * Provider and forwards it to the static provideInstance, which makes the locator call and rejects
 * null.
 */
package com.obvador.app.client.di.modules.forgotpassword;

import com.obvador.app.client.data.network.apiservice.forgotpassword.ForgotPasswordNetworkService;
import com.obvador.app.client.data.repository.forgotpassword.ForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordRepositoryFactory implements
    Factory<ForgotPasswordRepository> {
  private final ForgotPasswordLocator module;
  /**
   * Read only inside get(), so no network service is created when this factory is built.
   */
  private final Provider<ForgotPasswordNetworkService> apiServiceProvider;

  public ForgotPasswordRepositoryFactory(final ForgotPasswordLocator module,
      final Provider<ForgotPasswordNetworkService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ForgotPasswordRepositoryFactory create(final ForgotPasswordLocator module,
      final Provider<ForgotPasswordNetworkService> apiServiceProvider) {
    return new ForgotPasswordRepositoryFactory(module, apiServiceProvider);
  }

  public static ForgotPasswordRepository provideInstance(final ForgotPasswordLocator module,
      final ForgotPasswordNetworkService forgotPasswordNetworkService) {
    return Preconditions.checkNotNullFromProvides(module.createForgotPasswordRepository(forgotPasswordNetworkService));
  }

  @Override
  public ForgotPasswordRepository get() {
    // Each call fetches a network service and makes a new locator call, and nothing is cached.
    return provideInstance(module, apiServiceProvider.get());
  }
}
