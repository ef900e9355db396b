/*
 * Supplies the int that LoginModule.provideEmployeeIdLength computes from a ResourceProvider.
 * get() fetches the ResourceProvider, forwards it to the static provideInstance and boxes the
 * result as an Integer.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTitleResIdFactory implements Factory<Integer> {
  private final LoginModule module;
  private final Provider<ResourceProvider> resourcesProvider;

  public LoginTitleResIdFactory(final LoginModule module,
      final Provider<ResourceProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static LoginTitleResIdFactory create(final LoginModule module,
      final Provider<ResourceProvider> resourcesProvider) {
    return new LoginTitleResIdFactory(module, resourcesProvider);
  }

  public static int provideInstance(final LoginModule module,
      final ResourceProvider resourceProvider) {
    // No null check is needed because the module returns a primitive int.
    return module.provideEmployeeIdLength(resourceProvider);
  }

  @Override
  public Integer get() {
    // The ResourceProvider is read again on every call.
    return provideInstance(module, resourcesProvider.get());
  }
}
