/*
 * Declares the carousel binding's public handles, a shimmer placeholder view and the product
 * carousel view, and the bound state field that the implementation subclass sets and reads when
 * applying bindings.
 */
package com.obvador.platform.view.urlproductcarousel.databinding;

import android.view.View;

public abstract class UrlProductCarouselBinding extends androidx.databinding.ViewDataBinding {
  public final com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView shimmerView;

  public final com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView carouselView;

  protected com.obvador.platform.view.urlproductcarousel.viewmodel.UrlProductCarouselState mViewModel;

  protected UrlProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView shimmerView,
      com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView carouselView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
    this.carouselView = carouselView;
  }
}
