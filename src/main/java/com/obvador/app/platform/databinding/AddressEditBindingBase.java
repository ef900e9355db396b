/*
 * Abstract base for a layout binding that exposes an address EditText and its enclosing
 * TextInputLayout as final public fields, and keeps a bindable StateSelector that subclasses fill
 * through setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

public abstract class AddressEditBindingBase extends ViewDataBinding  {

  @Bindable
  protected StateSelector addressBookViewModel;
  @NonNull
  public final EditText addressEditText;
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Both views are fixed once at construction, and _localFieldCount is handed straight to
   * ViewDataBinding, which sizes its observable-listener slots from it.
   */
  protected AddressEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , EditText addressEditText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.inputLayout = inputLayout;
  }

  public abstract void setViewModel(@Nullable StateSelector ViewModel);
}
