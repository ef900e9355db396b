/*
 * Dagger Factory for ProductMapper. create returns one shared factory held in a lazily initialised
 * holder class, while get returns a new ProductMapper on each call.
 */
package com.obvador.app.platform.domain.mapper;

import dagger.internal.Factory;

public final class ProductMapperFactory
  implements Factory<ProductMapper> {
  public static ProductMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductMapper newInstance() {
    return new ProductMapper();
  }

  @Override
  public ProductMapper get() {
    return
        newInstance();
  }

  private static final class InstanceHolder {
    private static final ProductMapperFactory INSTANCE = new ProductMapperFactory();
  }
}
