/*
 * Supplies a String from AddAddressModule.provideAddressBookAction, calling the module again on
 * each get().
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFactory implements Factory<String> {
  private final AddAddressModule module;

  public StringValueFactory(AddAddressModule addAddressModule) {
    this.module = addAddressModule;
  }

  public static StringValueFactory create(AddAddressModule addAddressModule) {
    return new StringValueFactory(addAddressModule);
  }

  /**
   * The module's value is null-checked, so a null action string raises a NullPointerException here
   * instead of being injected.
   */
  public static String proxyProvideString(AddAddressModule addAddressModule) {
    return Preconditions.checkNotNullFromProvides(addAddressModule.provideAddressBookAction());
  }

  @Override
  public String get() {
    return proxyProvideString(this.module);
  }
}
