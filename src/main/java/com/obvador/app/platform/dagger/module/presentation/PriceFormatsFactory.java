/*
 * Supplies PriceFormats from StaticFilterActivityModule.providePriceFormatter using only the held
 * module, and get() forwards to the static providePriceFormats.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.product.price.formats.PriceFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceFormatsFactory implements Factory<PriceFormats> {
  private final StaticFilterActivityModule module;

  public PriceFormatsFactory(StaticFilterActivityModule module) {
    this.module = module;
  }

  public static PriceFormatsFactory create(StaticFilterActivityModule module) {
    return new PriceFormatsFactory(module);
  }

  /**
   * Turns a null result from the module into a NullPointerException, so injectors never receive
   * null.
   */
  public static PriceFormats providePriceFormats(StaticFilterActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePriceFormatter());
  }

  @Override
  public PriceFormats get() {
    return providePriceFormats(module);
  }
}
