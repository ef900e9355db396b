/*
 * Holds the action button and count text views, set once in the constructor. It also holds the
 * WishlistCountViewModel that the binding subclass assigns and reads when binding.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModel;

public abstract class ItemWishlistNumberOfItemsBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView countText;

  /**
   * Assigned by the subclass's setViewModel; null until then.
   */
  protected WishlistCountViewModel viewModel;

  protected ItemWishlistNumberOfItemsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.countText = countText;
  }
}
