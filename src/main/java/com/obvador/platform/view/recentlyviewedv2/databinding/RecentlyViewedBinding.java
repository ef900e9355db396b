/*
 * Base binding for the recently viewed carousel layout: it exposes the container, carousel and
 * shimmer views and the view model variable that RecentlyViewedBindingImpl reads, with the
 * subclass supplying the views through its constructor.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract;

public abstract class RecentlyViewedBinding extends ViewDataBinding {
  public final ProductCarouselShimmerView shimmerView;

  public final PoqProductCarouselView carousel;

  public final FrameLayout container;

  /**
   * Null until setViewModel is called on the subclass.
   */
  protected RecentlyViewedViewModelContract mViewModel;

  protected RecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCarouselShimmerView shimmerView, PoqProductCarouselView carousel,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
    this.carousel = carousel;
    this.container = container;
  }
}
