/*
 * Base binding for the recently viewed item layout: it exposes its product card view and holds the
 * carousel store variable that ItemRecentlyViewedDetailBindingImpl reads when binding.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore;

public abstract class ItemRecentlyViewedDetailBinding extends ViewDataBinding {
  public final PoqProductCardView productCard;

  /**
   * Null until setViewModel is called on the subclass.
   */
  protected ProductCarouselStore mViewModel;

  protected ItemRecentlyViewedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoqProductCardView productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }
}
