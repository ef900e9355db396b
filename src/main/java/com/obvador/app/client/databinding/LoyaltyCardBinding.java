/*
 * Declares the view fields of the loyalty card layout (barcode image, error text, card number
 * text) and a Spanned loyaltyNumber variable that concrete bindings apply through
 * setLoyaltyNumber. The static inflate methods create the binding from
 * R.layout.fragment_loyalty_card.
 */
package com.obvador.app.client.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;

public abstract class LoyaltyCardBinding extends ViewDataBinding {
  public final ImageView barcode;

  public final TextView loyaltyCardError;

  public final TextView loyaltyCardNumber;

  protected LoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, TextView loyaltyCardError, TextView loyaltyCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.loyaltyCardError = loyaltyCardError;
    this.loyaltyCardNumber = loyaltyCardNumber;
  }

  /**
   * Holds the last value passed to setLoyaltyNumber by the concrete binding.
   */
  protected Spanned loyaltyNumber;

  public abstract void setLoyaltyNumber(Spanned loyaltyNumber);

  public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent configured with DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an DataBindingComponent instance as parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding mapped to it. The cast assumes
    // that layout's binding class extends LoyaltyCardBinding.
    return (LoyaltyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_card, root, attachToRoot, bindingComponent);
  }
}
