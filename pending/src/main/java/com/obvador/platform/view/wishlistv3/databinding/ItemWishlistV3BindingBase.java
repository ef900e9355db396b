/*
 * Holds the row's view references and its current view model for the binding subclass. The views
 * are final and are set once in the constructor. viewModel is assigned by the subclass's
 * setViewModel and read in its executeBindings.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerImageView;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel;

public abstract class ItemWishlistV3BindingBase extends ViewDataBinding {
  @NonNull
  public final PoqAddToCartButton addToCartButton;

  @NonNull
  public final PoqFormPickerImageView pickerImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PoqProductCardView productCard;

  /**
   * Null until setViewModel assigns it.
   */
  protected WishlistItemViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the row binding passes 6.
   */
  protected ItemWishlistV3BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PoqAddToCartButton addToCartButton, PoqFormPickerImageView pickerImage, View separatorView,
      ImageView imageView, PoqProductCardView productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.pickerImage = pickerImage;
    this.separatorView = separatorView;
    this.imageView = imageView;
    this.productCard = productCard;
  }
}
