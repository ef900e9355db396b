/*
 * Holds the views of a horizontal product card laid out in a ConstraintLayout. These are frames
 * for the container, badge, image, price, wishlist and trailing badge; texts for title, original
 * price, discount, brand, name and size; a price view, a ComposeView and an action row; and three
 * Barrier helpers. A ProductCardViewModel variable is kept for subclasses to assign.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public abstract class HotTopicProductCardViewHorizontalBinding extends ViewDataBinding {
  public final FrameLayout containerFrame;

  public final FrameLayout badgeFrame;

  public final FrameLayout imageFrame;

  /**
   * Barriers are ConstraintLayout helpers that align against the furthest edge of a group of views
   * and carry no content of their own.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final FrameLayout priceFrame;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ComposeView composeView;

  public final LinearLayout actionRow;

  public final PoqPriceView priceView;

  public final TextView originalPriceText;

  public final TextView discountText;

  public final TextView brandText;

  public final TextView nameText;

  public final TextView sizeText;

  public final FrameLayout wishlistFrame;

  public final FrameLayout badgeTrailFrame;

  public final Barrier contentBarrier;

  /**
   * Starts unset; no setter is declared in this class.
   */
  protected ProductCardViewModel viewModel;

  /**
   * Arguments are stored in the same order as the fields. Because many parameters are FrameLayout
   * or TextView, a swapped pair still compiles, so callers must keep this order.
   */
  protected HotTopicProductCardViewHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, FrameLayout badgeFrame, FrameLayout imageFrame,
      Barrier topBarrier, Barrier bottomBarrier, FrameLayout priceFrame,
      ConstraintLayout rootLayout, TextView titleText, ComposeView composeView,
      LinearLayout actionRow, PoqPriceView priceView, TextView originalPriceText,
      TextView discountText, TextView brandText, TextView nameText, TextView sizeText,
      FrameLayout wishlistFrame, FrameLayout badgeTrailFrame, Barrier contentBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.badgeFrame = badgeFrame;
    this.imageFrame = imageFrame;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.priceFrame = priceFrame;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.composeView = composeView;
    this.actionRow = actionRow;
    this.priceView = priceView;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.brandText = brandText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.wishlistFrame = wishlistFrame;
    this.badgeTrailFrame = badgeTrailFrame;
    this.contentBarrier = contentBarrier;
  }
}
