package com.obvador.cartbadge.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel;

/**
 * Base binding of the cart menu item: the cart image and the badge with the cart's item count.
 */
public abstract class CartMenuItemViewBinding extends ViewDataBinding {
  public final ImageView cartImage;

  public final TextView cartBadgeCount;

  protected CartBadgeViewModel mViewModel;

  protected CartMenuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartImage, TextView cartBadgeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartImage = cartImage;
    this.cartBadgeCount = cartBadgeCount;
  }
}
