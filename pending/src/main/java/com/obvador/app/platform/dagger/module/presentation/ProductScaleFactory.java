/*
 * Supplies a boxed Float to Dagger from ProductListModule's providePlpRatingSortingOptionPosition,
 * with no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class ProductScaleFactory implements Factory<Float> {
  private final ProductListModule module;

  public ProductScaleFactory(ProductListModule module) {

    this.module = module;

  }

  @Override
  public Float get() {
    return proxyProvideProductScale(module);
  }

  public static ProductScaleFactory create(ProductListModule module) {
    return new ProductScaleFactory(module);
  }

  /**
   * Returns a primitive float, so no null check applies; get() autoboxes it into a Float on each
   * call.
   */
  public static float proxyProvideProductScale(ProductListModule instance) {
    return instance.providePlpRatingSortingOptionPosition();
  }
}
