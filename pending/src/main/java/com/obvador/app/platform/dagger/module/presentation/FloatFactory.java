/*
 * Supplies a Float read from ProductListModule.providePlpFeaturedSortingOptionPosition on every
 * get() call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class FloatFactory implements Factory<Float> {
  private final ProductListModule module;

  public FloatFactory(ProductListModule productListModule) {
    this.module = productListModule;
  }

  public static FloatFactory create(ProductListModule productListModule) {
    return new FloatFactory(productListModule);
  }

  /**
   * Because the result is a primitive float, it cannot be null, so no null check is applied; get()
   * boxes it.
   */
  public static float proxyProvideFloat(ProductListModule productListModule) {
    return productListModule.providePlpFeaturedSortingOptionPosition();
  }

  @Override
  public Float get() {
    return proxyProvideFloat(this.module);
  }
}
