/*
 * Supplies a boxed Float to Dagger from ProductListModule's providePlpSellerSortingOptionPosition,
 * with no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class ProductRatioFactory implements Factory<Float> {
  private final ProductListModule module;

  public ProductRatioFactory(ProductListModule module) {

    this.module = module;

  }

  @Override
  public Float get() {
    return proxyProvideProductRatio(module);
  }

  public static ProductRatioFactory create(ProductListModule module) {
    return new ProductRatioFactory(module);
  }

  /**
   * Returns a primitive float, so no null check applies; get() autoboxes it into a Float on each
   * call.
   */
  public static float proxyProvideProductRatio(ProductListModule instance) {
    return instance.providePlpSellerSortingOptionPosition();
  }
}
