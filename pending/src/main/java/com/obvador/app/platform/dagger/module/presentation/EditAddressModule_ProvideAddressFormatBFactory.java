/*
 * Dagger factory for PhoneFormatter: get() pulls a FormatSource from the provider and passes it
 * through the static provideFormatter to EditAddressModule.provideAddressFormatB, whose result is
 * null-checked before it is returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.FormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the PhoneFormatter for address editing by handing a FormatSource to
 * EditAddressModule.provideAddressFormatB.
 */
public final class EditAddressModule_ProvideAddressFormatBFactory implements Factory<PhoneFormatter> {
  private final EditAddressModule module;

  /**
   * Source of the FormatSource handed to the module; it is queried once per get(), so whether
   * formatters share a source depends on this provider's scope.
   */
  private final Provider<FormatSource> provider;

  public EditAddressModule_ProvideAddressFormatBFactory(EditAddressModule module, Provider<FormatSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Static creator for generated components; it does the same as calling the constructor.
   */
  public static EditAddressModule_ProvideAddressFormatBFactory create(EditAddressModule module, Provider<FormatSource> provider) {
    return new EditAddressModule_ProvideAddressFormatBFactory(module, provider);
  }

  /**
   * The module's return value goes through Preconditions.e before it reaches callers.
   */
  public static PhoneFormatter provideFormatter(EditAddressModule module, FormatSource formatter) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressFormatB(formatter));
  }

  @Override
  public PhoneFormatter get() {
    return provideFormatter(module, provider.get());
  }
}
