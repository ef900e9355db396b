/*
 * Supplies an Integer to Dagger by passing a ResourceProvider from its provider to
 * PresentationModule's provideStoreIdLength.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceIntFactory implements Factory<Integer> {
  private final PresentationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ResourceIntFactory(PresentationModule module,
      Provider<ResourceProvider> resourceProvider) {

    this.module = module;

    this.resourceProvider = resourceProvider;

  }

  @Override
  public Integer get() {
    return proxyProvideResourceInt(module, resourceProvider.get());
  }

  public static ResourceIntFactory create(PresentationModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new ResourceIntFactory(module, resourceProvider);
  }

  public static int proxyProvideResourceInt(PresentationModule instance,
      ResourceProvider resourceProvider) {
    // The module returns a primitive int, so unlike the object-returning factories there is no
    // null check. get() boxes the value into an Integer and calls the module anew each time.
    return instance.provideStoreIdLength(resourceProvider);
  }
}
