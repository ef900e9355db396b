/*
 * Holds the input views of an address form: first name, last name, phone and postal code
 * EditTexts, each with a TextInputLayout, plus country and state picker views. An AddressFormState
 * is attached through the abstract setViewModel, which a subclass implements.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView;
import com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

public abstract class HotTopicRegisterAddAddressInfoInputViewContentBinding extends ViewDataBinding {
  public final HotTopicCountryPickerView countryPicker;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final EditText phoneInput;

  public final EditText postalCodeInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout postalCodeLayout;

  public final HotTopicStatePickerView statePicker;

  /**
   * Holds no value until a subclass assigns it.
   */
  protected AddressFormState viewModel;

  /**
   * Parameters come in groups, with the country picker and inputs first, then the layouts, and the
   * state picker last. All are stored unchanged, so the caller decides which view each field
   * names.
   */
  protected HotTopicRegisterAddAddressInfoInputViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotTopicCountryPickerView countryPicker, EditText firstNameInput, EditText lastNameInput,
      EditText phoneInput, EditText postalCodeInput, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout phoneLayout, TextInputLayout postalCodeLayout,
      HotTopicStatePickerView statePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPicker = countryPicker;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.postalCodeInput = postalCodeInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.statePicker = statePicker;
  }

  /**
   * Abstract, leaving storage of the form state and any rebinding to the concrete binding.
   */
  public abstract void setViewModel(AddressFormState viewModel);
}
