/*
 * Base binding for one product list item: it exposes the item's child views as fields and holds
 * the ProductPlpViewModel they show, leaving the subclass to find the views and push view model
 * values into them.
 */
package com.obvador.plp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.plp.viewmodel.ProductPlpViewModel;
import com.obvador.app.platform.view.common.ShimmerProgressImageViewAspectRatio;
import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.app.platform.view.product.thumbnail.PoqExpandablePromotionBar;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;

public abstract class PlpItemBinding extends ViewDataBinding {

  public final PoqFavouriteView favouriteView;
  public final ShimmerProgressImageViewAspectRatio imageView;
  public final PlpColorsView colorsView;
  public final PoqPriceView priceView;
  public final PoqExpandablePromotionBar promotionBar;
  public final TextView titleView;
  /**
   * Set by the subclass's setViewModel and read when values are bound and when the card is
   * clicked; it may be null, and then nothing is bound from it.
   */
  protected ProductPlpViewModel viewModel;

  /**
   * The view arguments are stored as given, so the subclass must pass the views already located in
   * the inflated layout; the three leading arguments go unchanged to ViewDataBinding.
   */
  protected PlpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PoqFavouriteView favouriteView,
      ShimmerProgressImageViewAspectRatio imageView, PlpColorsView colorsView,
      PoqPriceView priceView,
      PoqExpandablePromotionBar promotionBar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteView = favouriteView;
    this.imageView = imageView;
    this.colorsView = colorsView;
    this.priceView = priceView;
    this.promotionBar = promotionBar;
    this.titleView = titleView;
  }
}
