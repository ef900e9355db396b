/*
 * Supplies the PlpContract binding by passing a ProductSelectionAdapter to
 * ProductListModule.bindAdapter. get() pulls the adapter from the provider on each call, and the
 * static proxy method forwards it to the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.product.plp.PlpContract;
import com.obvador.app.platform.view.product.plp.ProductSelectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<PlpContract> {
  private final ProductListModule module;
  /**
   * Despite its name, this provider yields the ProductSelectionAdapter that becomes the
   * PlpContract.
   */
  private final Provider<ProductSelectionAdapter> presenterProvider;

  public ProductListPresenterFactory(
      ProductListModule productListModule, Provider<ProductSelectionAdapter> provider) {
    this.module = productListModule;
    this.presenterProvider = provider;
  }

  public static ProductListPresenterFactory create(
      ProductListModule productListModule, Provider<ProductSelectionAdapter> provider) {
    return new ProductListPresenterFactory(productListModule, provider);
  }

  /**
   * A null return from bindAdapter causes a NullPointerException here.
   */
  public static PlpContract proxyProvideProductListPresenter(
      ProductListModule productListModule, ProductSelectionAdapter productSelectionAdapter) {
    return Preconditions.checkNotNullFromProvides(
        productListModule.bindAdapter(productSelectionAdapter));
  }

  @Override
  public PlpContract get() {
    return proxyProvideProductListPresenter(this.module, this.presenterProvider.get());
  }
}
