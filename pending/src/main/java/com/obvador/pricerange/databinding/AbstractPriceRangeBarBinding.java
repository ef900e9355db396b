/*
 * Base binding type for the price range bar layout. It keeps direct references to the two price
 * texts, the container and the range bar, plus a view model slot that a subclass fills.
 * localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
 * tracks.
 */
package com.obvador.pricerange.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.price.viewmodel.PriceFilterObservable;
import com.obvador.platform.core.ui.rangebar.RangeBar;

public abstract class AbstractPriceRangeBarBinding extends ViewDataBinding {

  public final TextView maxPriceText;

  public final TextView minPriceText;

  public final RelativeLayout rangeBarContainer;

  public final RangeBar rangeBar;

  /**
   * Null until a subclass's setViewModel assigns it; it is read when the views are refreshed.
   */
  protected PriceFilterObservable viewModel;

  protected AbstractPriceRangeBarBinding(Object bindingComponent, View root, int localFieldCount,
      TextView maxPriceText, TextView minPriceText, RelativeLayout rangeBarContainer,
      RangeBar rangeBar) {
    super(bindingComponent, root, localFieldCount);
    this.maxPriceText = maxPriceText;
    this.minPriceText = minPriceText;
    this.rangeBarContainer = rangeBarContainer;
    this.rangeBar = rangeBar;
  }
}
