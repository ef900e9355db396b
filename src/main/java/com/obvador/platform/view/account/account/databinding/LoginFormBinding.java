/*
 * Declares the public view handles of the login form layout and the LoginViewModel field that a
 * subclass binds to them. The subclass constructor casts each view out of its bindings array and
 * passes them in this order.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;

import com.obvador.platform.view.account.login.viewmodel.LoginViewModel;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {
  public final com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput;

  public final Button firstButton;

  public final Button secondButton;

  public final com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout passwordInput;

  public final Button thirdButton;

  /**
   * Protected so that the subclass's setViewModel and its inverse listeners read and replace it
   * directly. It stays null until a view model is set.
   */
  protected LoginViewModel viewModel;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout emailInput,
      Button firstButton, Button secondButton,
      com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout passwordInput,
      Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.passwordInput = passwordInput;
    this.thirdButton = thirdButton;
  }
}
