/*
 * Binds a LoginViewModel to the login form in both directions. Three LiveData fields are observed
 * in slots 0–2: loading, emailError and passwordError. A change in any of them, or a new view
 * model, ORs a bit into mDirtyFlags and requests a rebind, and executeBindings re-reads only the
 * groups whose masks those bits hit. In the other direction, text watchers attached on the first
 * pass call emailListener or passwordListener. These write the field text back into the same
 * MutableLiveData, which marks the binding dirty again and pushes the value through
 * setTextIfChanged.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.account.AccountLayoutIds;
import com.obvador.platform.view.account.account.BindingVariables;
import com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt;
import com.obvador.platform.view.account.login.viewmodel.LoginViewModel;

public class LoginFormBindingImpl extends LoginFormBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the three buttons are looked up by layout id, at indices 5–7; mapBindings finds the bound
   * views at indices 0–4 itself.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(AccountLayoutIds.secondButton, 5);
    sViewsWithIds.put(AccountLayoutIds.firstButton, 6);
    sViewsWithIds.put(AccountLayoutIds.thirdButton, 7);
  }

  // views
  private final FrameLayout rootFrame;

  private final UpdateScreen updateScreen;

  private final LinearLayout formLayout;

  // Inverse Binding Event Handlers
  private InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.emailError
      String emailErrorJavaLangString = TextInputLayoutExtensionsKtKt.getTextOrNull(emailInput);
      // viewModel
      LoginViewModel viewModel = LoginFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelEmailErrorJavaLangObjectNull = false;
      // viewModel.emailError
      MutableLiveData<String> viewModelEmailError = null;
      // viewModel
      viewModelEmailErrorJavaLangObjectNull = (viewModel) != (null);
      if (viewModelEmailErrorJavaLangObjectNull) {

        viewModelEmailError = viewModel.getEmailError();
        if (viewModelEmailError != null) {
          viewModelEmailError.setValue(emailErrorJavaLangString);
        }
      }
    }
  };

  /**
   * Follows the same path as emailListener for the password field, writing into the LiveData from
   * getPasswordError.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.passwordError
      String passwordInputGetTextOrNullPasswordErrorJavaLangString = TextInputLayoutExtensionsKtKt.getTextOrNull(passwordInput);
      // viewModel
      LoginViewModel viewModel = LoginFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelPasswordErrorJavaLangObjectNull = false;
      // viewModel.passwordError
      MutableLiveData<String> viewModelPasswordError = null;
      // viewModel
      viewModelPasswordErrorJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPasswordErrorJavaLangObjectNull) {

        viewModelPasswordError = viewModel.getPasswordError();
        if (viewModelPasswordError != null) {
          viewModelPasswordError.setValue(passwordInputGetTextOrNullPasswordErrorJavaLangString);
        }
      }
    }
  };

  // dirty flag
  private long mDirtyFlags = -1L;

  public LoginFormBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 is the total view count, covering indices 0–7 of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData observation slots, matching cases 0–2 in onFieldChange.
    super(bindingComponent, root, 3
        , (com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout) bindings[2]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout) bindings[3]
        , (Button) bindings[7]
        );
    // Once mapBindings has placed each bound view in the array, its tag has served its purpose and
    // is cleared.
    this.emailInput.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.updateScreen = (UpdateScreen) bindings[4];
    this.updateScreen.setTag(null);
    this.formLayout = (LinearLayout) bindings[1];
    this.formLayout.setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the only bit that attaches the text watchers, and it is part of every group mask.
      // An invalidateAll therefore re-reads all three LiveData and rebinds the watchers.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModelVariable == variableId) {
      setViewModel((LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is in all three group masks (0x19, 0x1a, 0x1c). A new view model therefore re-reads
      // loading, emailError and passwordError and re-registers each slot against it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModelVariable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the slot passed to updateLiveDataRegistration in executeBindings, so the
    // two must change together. The handlers set bits 0x1, 0x2 and 0x4 in the same order.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangePasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading,
      int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> EmailText,
      int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePasswordText(
      androidx.lifecycle.MutableLiveData<java.lang.String> PasswordText, int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock; bits set by a LiveData change
      // during this pass survive for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loadingViewModelGetValueValueInt = false;
    java.lang.String emailTextValue = null;
    java.lang.Boolean viewModelGetValueValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> emailText = null;
    LoginViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> loading = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> passwordTextPasswordError = null;
    java.lang.String passwordTextValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // Example: a loading change alone sets 0x1. 0x1 & 0x19 is non-zero, while 0x1 & 0x1a and 0x1
      // & 0x1c are zero, so only this group runs and the email and password fields are left
      // untouched.
      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              loading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, loading);


            if (loading != null) {
              // read viewModel.loading.getValue()
              viewModelGetValueValue = loading.getValue();
            }


        // A null loading value, or a null view model, leaves the flag false, so updateScreen is
        // given false.
        if (viewModelGetValueValue != null) {
          // read viewModel.loading.getValue().booleanValue()
          loadingViewModelGetValueValueInt = viewModelGetValueValue.booleanValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                  // read viewModel.emailError
                  emailText = viewModel.getEmailError();
                }
            // Passing null here, when the view model or its LiveData is null, drops the earlier
            // observation on slot 1.
            updateLiveDataRegistration(1, emailText);


            if (emailText != null) {
              // read viewModel.emailError.getValue()
              emailTextValue = emailText.getValue();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                  // read viewModel.passwordError
                  passwordTextPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(2, passwordTextPasswordError);


                if (passwordTextPasswordError != null) {
                  // read viewModel.passwordError.getValue()
                  passwordTextValue = passwordTextPasswordError.getValue();
                }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.setTextIfChanged(this.emailInput, emailTextValue);
    }
    // The watchers are attached only when 0x10 is set, that is on the constructor pass or after a
    // later invalidateAll. Ordinary value changes never rebind them.
    if ((dirtyFlags & 0x10L) != 0) {

      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.bindTextWatcher(this.emailInput, null, emailListener);
      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.bindTextWatcher(this.passwordInput, null, passwordListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.updateScreen, loadingViewModelGetValueValueInt);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.setTextIfChanged(this.passwordInput, passwordTextValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.emailError
      flag 2 (0x4L): viewModel.passwordError
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
