/*
 * Maps ProductListPresenter to a ProductListPresenter2 through ProductListModule.bindViewModel:
 * get() pulls the presenter from productListViewProvider and hands it to the static
 * proxyProvideProductListPresenter, which adds the null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.view.product.plp.ProductListPresenter;
import com.obvador.app.platform.view.product.plp.ProductListPresenter2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductListModule_BindViewModelFactory implements Factory<ProductListPresenter> {
  private final ProductListModule module;

  /**
   * Supplies ProductListPresenter2 and is read on each get(), never in the constructor.
   */
  private final Provider<ProductListPresenter2> productListViewProvider;

  public ProductListModule_BindViewModelFactory(ProductListModule module,
      Provider<ProductListPresenter2> productListViewProvider) {

    this.module = module;

    this.productListViewProvider = productListViewProvider;

  }

  @Override
  public ProductListPresenter get() {
    // Nothing is cached here.
    return proxyProvideProductListPresenter(module, productListViewProvider.get());
  }

  public static ProductListModule_BindViewModelFactory create(ProductListModule module,
      Provider<ProductListPresenter2> productListViewProvider) {
    return new ProductListModule_BindViewModelFactory(module, productListViewProvider);
  }

  public static ProductListPresenter proxyProvideProductListPresenter(ProductListModule instance,
      ProductListPresenter2 productListView) {
    // If bindViewModel returns null, checkNotNullFromProvides throws a NullPointerException.
    return checkNotNullFromProvides(instance.bindViewModel(productListView));
  }
}
