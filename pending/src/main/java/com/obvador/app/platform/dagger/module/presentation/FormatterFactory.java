/*
 * Supplies a PhoneFormatter by pulling a FormatSource from its provider and passing it to
 * PresentationModule.bindFormatter. The formatter is built from whatever source the provider
 * returns at the moment get is called.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.FormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormatterFactory implements Factory<PhoneFormatter> {
  private final PresentationModule module;

  /**
   * Read on every get, so each formatter request receives the FormatSource the provider yields at
   * that time.
   */
  private final Provider<FormatSource> formatProvider;

  public FormatterFactory(PresentationModule module, Provider<FormatSource> formatProvider) {
    this.module = module;
    this.formatProvider = formatProvider;
  }

  public static FormatterFactory create(PresentationModule module,
      Provider<FormatSource> formatProvider) {
    return new FormatterFactory(module, formatProvider);
  }

  public static PhoneFormatter proxyProvideFormatter(PresentationModule instance,
      FormatSource format) {
    // bindFormatter wraps or adapts the given source; a null return is turned into a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindFormatter(format));
  }

  @Override
  public PhoneFormatter get() {
    return proxyProvideFormatter(module, formatProvider.get());
  }
}
