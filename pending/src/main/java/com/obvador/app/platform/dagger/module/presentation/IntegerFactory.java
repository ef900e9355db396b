/*
 * Supplies an Integer computed by PresentationModule.provideEmployeeIdLength from a
 * ResourceProvider. get() fetches a ResourceProvider from the provider on each call, and the
 * static method forwards it to the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegerFactory implements Factory<Integer> {
  private final PresentationModule module;
  private final Provider<ResourceProvider> utilProvider;

  public IntegerFactory(PresentationModule presentationModuleP,
      Provider<ResourceProvider> provider) {
    this.module = presentationModuleP;
    this.utilProvider = provider;
  }

  public static IntegerFactory create(PresentationModule presentationModuleP,
      Provider<ResourceProvider> provider) {
    return new IntegerFactory(presentationModuleP, provider);
  }

  /**
   * The result is a primitive int, so no null check applies; get() autoboxes it to Integer.
   */
  public static int proxyProvideInteger(PresentationModule presentationModuleP,
      ResourceProvider resourceProvider) {
    return presentationModuleP.provideEmployeeIdLength(resourceProvider);
  }

  @Override
  public Integer get() {
    return proxyProvideInteger(this.module, this.utilProvider.get());
  }
}
