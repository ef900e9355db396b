/*
 * Supplies a String to Dagger from EditAddressModule's provideAddressBookAction, with no injected
 * inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

public final class ResourceStringFactory implements Factory<String> {
  private final EditAddressModule module;

  public ResourceStringFactory(EditAddressModule module) {

    this.module = module;

  }

  @Override
  public String get() {
    return proxyProvideText(module);
  }

  public static ResourceStringFactory create(EditAddressModule module) {
    return new ResourceStringFactory(module);
  }

  public static String proxyProvideText(EditAddressModule instance) {
    // The module is called anew on each get(), and a null return is rejected with
    // NullPointerException instead of being injected as the String.
    return checkNotNullFromProvides(instance.provideAddressBookAction());
  }
}
