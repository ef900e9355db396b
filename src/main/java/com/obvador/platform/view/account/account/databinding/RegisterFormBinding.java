/*
 * Declares the public view handles of the registration form layout and the
 * RegisterViewModelContract field the subclass binds to them. These include the submit button,
 * error text and container that are found by layout id. The subclass constructor casts each entry
 * of its bindings array and passes them in this order.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.platform.view.account.register.viewmodel.RegisterViewModelContract;

public abstract class RegisterFormBinding extends androidx.databinding.ViewDataBinding {
  public final Button submitButton;

  public final com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput;

  public final com.google.android.material.switchmaterial.SwitchMaterial termsSwitch;

  public final LinearLayout container;

  public final TextView errorText;

  public final com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView retypePasswordInput;

  /**
   * Protected so that the subclass's setViewModel and its five inverse listeners share one
   * reference. It stays null until setViewModel runs.
   */
  protected RegisterViewModelContract viewModel;

  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton,
      com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput,
      com.google.android.material.switchmaterial.SwitchMaterial termsSwitch,
      LinearLayout container, TextView errorText,
      com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView retypePasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.termsSwitch = termsSwitch;
    this.container = container;
    this.errorText = errorText;
    this.retypePasswordInput = retypePasswordInput;
  }
}
