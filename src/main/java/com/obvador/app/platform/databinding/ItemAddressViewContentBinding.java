/*
 * Pairs eight final view references, fixed at construction, with an abstract setViewModel that a
 * subclass implements to supply the AddressItem it binds into those views.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem;

/**
 * Holds the views of one address book row; subclasses bind them from an AddressItem.
 */
public abstract class ItemAddressViewContentBinding extends ViewDataBinding {
  public final TextView addressNameText;

  public final TextView addressLineText;

  public final TextView cityText;

  public final TextView postcodeText;

  public final LinearLayout detailsLayout;

  public final TextView phoneText;

  public final TextView countryText;

  public final View divider;

  /**
   * Protected so the generated subclass can read it during binding; set through setViewModel.
   */
  protected AddressItem viewModel;

  protected ItemAddressViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressNameText, TextView addressLineText, TextView cityText, TextView postcodeText,
      LinearLayout detailsLayout, TextView phoneText, TextView countryText, View divider) {
    // The int passed through is the number of observable fields the subclass may register. Each
    // view is then copied to the field of the same name in parameter order, so a subclass must
    // pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameText = addressNameText;
    this.addressLineText = addressLineText;
    this.cityText = cityText;
    this.postcodeText = postcodeText;
    this.detailsLayout = detailsLayout;
    this.phoneText = phoneText;
    this.countryText = countryText;
    this.divider = divider;
  }

  public abstract void setViewModel(AddressItem viewModel);
}
