/*
 * Exposes the views of one address row as final fields, set once by a subclass constructor.
 * Subclasses implement setViewModel, and getViewModel reads back the protected field it is meant
 * to fill.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider;

/**
 * Binding of one address book row: its texts and the container that opens the address.
 */
public abstract class AddressBookBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView cityText;

  public final LinearLayout itemContainer;

  public final TextView selectedIndicatorText;

  public final TextView countryText;

  public final TextView deliveryLabelText;

  /**
   * Starts null; getViewModel returns whatever a subclass's setViewModel stored here.
   */
  protected AddressLabelProvider viewModel;

  protected AddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView cityText, LinearLayout itemContainer,
      TextView selectedIndicatorText, TextView countryText, TextView deliveryLabelText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cityText = cityText;
    this.itemContainer = itemContainer;
    this.selectedIndicatorText = selectedIndicatorText;
    this.countryText = countryText;
    this.deliveryLabelText = deliveryLabelText;
  }

  public abstract void setViewModel(AddressLabelProvider viewModel);

  public AddressLabelProvider getViewModel() {
    return viewModel;
  }
}
