/*
 * Supplies the int that LoginModule.provideStoreIdLength computes from a ResourceProvider. get()
 * reads the ResourceProvider from its Provider, passes it to the static provideInstance and boxes
 * the int result as an Integer.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMessageResIdFactory implements Factory<Integer> {
  private final LoginModule module;
  private final Provider<ResourceProvider> resourcesProvider;

  public LoginMessageResIdFactory(final LoginModule module,
      final Provider<ResourceProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static LoginMessageResIdFactory create(final LoginModule module,
      final Provider<ResourceProvider> resourcesProvider) {
    return new LoginMessageResIdFactory(module, resourcesProvider);
  }

  public static int provideInstance(final LoginModule module,
      final ResourceProvider resourceProvider) {
    // A primitive return value cannot be null, so no null check is applied.
    return module.provideStoreIdLength(resourceProvider);
  }

  @Override
  public Integer get() {
    return provideInstance(module, resourcesProvider.get());
  }
}
