/*
 * Abstract base for the account registration form binding, exposing the submit button, the
 * validating scroll view and a nested AccountRegisterBinding for the footer, plus a bindable
 * RegisterAccountViewModel for subclasses to set.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class RegisterFormBindingBase extends ViewDataBinding  {

  @Bindable
  protected RegisterAccountViewModel registerViewModel;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final FormValidatorScrollView scrollView;
  @NonNull
  public final AccountRegisterBinding formFooter;

  /**
   * All three references are final and assigned once here, and formFooter is a binding object
   * rather than a view.
   */
  protected RegisterFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , Button submitButton, FormValidatorScrollView scrollView, AccountRegisterBinding formFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.formFooter = formFooter;
  }
}
