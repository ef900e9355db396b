/*
 * Abstract data-binding base that exposes an EditText and its TextInputLayout as final fields,
 * with a protected view-model slot for subclasses.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel;

public abstract class RegisterStep2FormBinding extends ViewDataBinding {
  public final EditText editText;

  public final TextInputLayout inputLayout;

  /**
   * The constructor never sets this, so it stays null until a subclass assigns it.
   */
  protected RegisterStep2ViewModel viewModel;

  protected RegisterStep2FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextInputLayout inputLayout) {
    // Java requires the superclass constructor to run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
}
