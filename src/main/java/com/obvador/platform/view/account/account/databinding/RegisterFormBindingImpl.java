/*
 * Binds a RegisterViewModelContract to the registration form in both directions. Six LiveData
 * fields are observed in slots 0–5: loading drives the update screen, errorText the last name,
 * headerText the first name, subtitleText the email field, acceptsMarketing the switch and
 * footerText the retype-password field. A change in any of them, or a new view model, ORs a bit
 * into mDirtyFlags, and executeBindings refreshes only the groups those bits hit. Five inverse
 * listeners, attached on the first pass, write each field's state back into the same
 * MutableLiveData, which marks the binding dirty and pushes the value back to the view.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.account.AccountLayoutIds;
import com.obvador.platform.view.account.account.BindingVariables;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKtKt;
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView;
import com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordBindingsKt;
import com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt;
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModelContract;

public class RegisterFormBindingImpl extends RegisterFormBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The container, error text and submit button are found by layout id at indices 6–8; mapBindings
   * finds the bound views at indices 0–5 itself.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(AccountLayoutIds.container, 6);
    sViewsWithIds.put(AccountLayoutIds.errorText, 7);
    sViewsWithIds.put(AccountLayoutIds.submitButton, 8);
  }

  // views
  private final FrameLayout rootFrame;

  private final UpdateScreen updateScreen;

  private final PoqNameInputFormView nameInput;

  // Inverse Binding Event Handlers
  private InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.subtitleText
      String emailTextJavaLangString = TextInputLayoutExtensionsKtKt.getTextOrNull(emailInput);
      // viewModel
      RegisterViewModelContract viewModel = RegisterFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelSubtitleTextJavaLangObjectNull = false;
      // viewModel.subtitleText
      MutableLiveData<String> viewModelSubtitleText = null;
      // viewModel
      viewModelSubtitleTextJavaLangObjectNull = (viewModel) != (null);
      if (viewModelSubtitleTextJavaLangObjectNull) {

        viewModelSubtitleText = viewModel.getSubtitleText();
        if (viewModelSubtitleText != null) {
          viewModelSubtitleText.setValue(emailTextJavaLangString);
        }
      }
    }
  };

  /**
   * First-name edits go into getHeaderText, the same LiveData observed in slot 2 and written back
   * with setFirstNameText.
   */
  private InverseBindingListener firstNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.headerText
      String nameInputGetFirstNameTextHeaderTextJavaLangString = NameInputFormViewKtKt.getFirstNameText(nameInput);
      // viewModel
      RegisterViewModelContract viewModel = RegisterFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelHeaderTextJavaLangObjectNull = false;
      // viewModel.headerText
      MutableLiveData<String> viewModelHeaderText = null;
      // viewModel
      viewModelHeaderTextJavaLangObjectNull = (viewModel) != (null);
      if (viewModelHeaderTextJavaLangObjectNull) {

        viewModelHeaderText = viewModel.getHeaderText();
        if (viewModelHeaderText != null) {
          viewModelHeaderText.setValue(nameInputGetFirstNameTextHeaderTextJavaLangString);
        }
      }
    }
  };

  /**
   * Last-name edits go into getErrorText, observed in slot 1 and written back with
   * setLastNameText. This LiveData is unrelated to the errorText TextView field.
   */
  private InverseBindingListener lastNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.errorText
      String nameInputGetLastNameTextErrorTextJavaLangString = NameInputFormViewKtKt.getLastNameText(nameInput);
      // viewModel
      RegisterViewModelContract viewModel = RegisterFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelErrorTextJavaLangObjectNull = false;
      // viewModel.errorText
      MutableLiveData<String> viewModelErrorText = null;
      // viewModel
      viewModelErrorTextJavaLangObjectNull = (viewModel) != (null);
      if (viewModelErrorTextJavaLangObjectNull) {

        viewModelErrorText = viewModel.getErrorText();
        if (viewModelErrorText != null) {
          viewModelErrorText.setValue(nameInputGetLastNameTextErrorTextJavaLangString);
        }
      }
    }
  };

  /**
   * The switch state is boxed into a Boolean and written into getAcceptsMarketing, the LiveData
   * observed in slot 4 and written back with setChecked.
   */
  private InverseBindingListener termsListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.acceptsMarketing
      boolean termsSwitchIsChecked = termsSwitch.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.acceptsMarketing
      MutableLiveData<Boolean> viewModelAcceptsMarketing = null;
      // viewModel
      RegisterViewModelContract viewModel = RegisterFormBindingImpl.this.viewModel;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAcceptsMarketing = viewModel.getAcceptsMarketing();
        if (viewModelAcceptsMarketing != null) {
          viewModelAcceptsMarketing.setValue(termsSwitchIsChecked);
        }
      }
    }
  };

  /**
   * Retype-password edits go into getFooterText, observed in slot 5 and written back with
   * setPasswordText.
   */
  private InverseBindingListener retypePasswordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.footerText
      String retypePasswordInputGetPasswordTextFooterTextJavaLangString = RetypePasswordBindingsKt.getPasswordText(retypePasswordInput);
      // viewModel
      RegisterViewModelContract viewModel = RegisterFormBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelFooterTextJavaLangObjectNull = false;
      // viewModel.footerText
      MutableLiveData<String> viewModelFooterText = null;
      // viewModel
      viewModelFooterTextJavaLangObjectNull = (viewModel) != (null);
      if (viewModelFooterTextJavaLangObjectNull) {

        viewModelFooterText = viewModel.getFooterText();
        if (viewModelFooterText != null) {
          viewModelFooterText.setValue(retypePasswordInputGetPasswordTextFooterTextJavaLangString);
        }
      }
    }
  };

  // dirty flag
  private long mDirtyFlags = -1L;

  public RegisterFormBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 is the total view count, covering indices 0–8 of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RegisterFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData observation slots, one for each case in onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.Button) bindings[8]
        , (com.obvador.platform.view.account.inputform.email.ui.EmailTextInputLayout) bindings[2]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.obvador.platform.view.account.inputform.retypepassword.ui.PoqRetypePasswordInputFormView) bindings[3]
        );
    // Once mapBindings has placed each bound view in the array, its tag has served its purpose and
    // is cleared.
    this.emailInput.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.nameInput = (PoqNameInputFormView) bindings[1];
    this.nameInput.setTag(null);
    this.updateScreen = (UpdateScreen) bindings[5];
    this.updateScreen.setTag(null);
    this.termsSwitch.setTag(null);
    this.retypePasswordInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is in every group mask and is the only bit that attaches the five listeners.
      // invalidateAll therefore re-reads all six LiveData and re-attaches the listeners.
      mDirtyFlags = 0x80L;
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
      setViewModel((RegisterViewModelContract) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RegisterViewModelContract viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 is also in every group mask, from 0xc1 to 0xe0. A new view model therefore re-reads
      // and re-registers all six slots against it.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.viewModelVariable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers here must match the updateLiveDataRegistration calls: 0 loading, 1 errorText, 2
    // headerText, 3 subtitleText, 4 acceptsMarketing, 5 footerText. The handlers set bits 0x1
    // through 0x20 in the same order.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeRetypePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading,
      int fieldId) {
    // Only the default field id, meaning the LiveData's value changed, marks a bit; any other id
    // returns false and does not trigger a rebind.
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLastName(androidx.lifecycle.MutableLiveData<java.lang.String> LastName,
      int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> FirstName,
      int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Email,
      int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTermsAccepted(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> TermsAccepted, int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRetypePassword(
      androidx.lifecycle.MutableLiveData<java.lang.String> RetypePassword, int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so bits set during this pass stay
      // for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeaderTextValue = null;
    boolean viewModelAcceptsMarketingGetValueValue = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelFooterText = null;
    java.lang.String viewModelSubtitleTextValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    RegisterViewModelContract viewModel = this.viewModel;
    boolean viewModelLoadingGetValueBoolean = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderText = null;
    java.lang.Boolean viewModelAcceptsMarketingGetValue = null;
    java.lang.String viewModelErrorTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.String viewModelFooterTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAcceptsMarketing = null;

    // 0xff covers all eight bits, and each inner mask is one slot's bit plus 0x40 and 0x80.
    // Example: a footerText change sets 0x20. 0x20 & 0xe0 is non-zero, but it is zero against
    // 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0, so only the retype-password group is read and written.
    if ((dirtyFlags & 0xffL) != 0) {



      if ((dirtyFlags & 0xc1L) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
            // Slot 0 now observes the current view model's loading LiveData, and its later value
            // changes arrive in onChangeLoading.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
              // read viewModel.loading.getValue()
              viewModelLoadingGetValue = viewModelLoading.getValue();
            }


        // A null loading value, or no view model, leaves the flag false for updateScreen.
        if (viewModelLoadingGetValue != null) {
          // read viewModel.loading.getValue().booleanValue()
          viewModelLoadingGetValueBoolean = viewModelLoadingGetValue.booleanValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                  // read viewModel.errorText
                  viewModelErrorText = viewModel.getErrorText();
                }
                // Passing null when the view model or LiveData is missing drops the earlier
                // observation on slot 1, so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(1, viewModelErrorText);


                if (viewModelErrorText != null) {
                  // read viewModel.errorText.getValue()
                  viewModelErrorTextValue = viewModelErrorText.getValue();
                }
      }
      if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                  // read viewModel.headerText
                  viewModelHeaderText = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(2, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                  // read viewModel.headerText.getValue()
                  viewModelHeaderTextValue = viewModelHeaderText.getValue();
                }
      }
      if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                  // read viewModel.subtitleText
                  viewModelSubtitleText = viewModel.getSubtitleText();
                }
                updateLiveDataRegistration(3, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                  // read viewModel.subtitleText.getValue()
                  viewModelSubtitleTextValue = viewModelSubtitleText.getValue();
                }
      }
      if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                  // read viewModel.acceptsMarketing
                  viewModelAcceptsMarketing = viewModel.getAcceptsMarketing();
                }
                updateLiveDataRegistration(4, viewModelAcceptsMarketing);


                if (viewModelAcceptsMarketing != null) {
                  // read viewModel.acceptsMarketing.getValue()
                  viewModelAcceptsMarketingGetValue = viewModelAcceptsMarketing.getValue();
                }


        // A null acceptsMarketing value becomes false, so the switch is set unchecked rather than
        // left as it was.
        if (viewModelAcceptsMarketingGetValue != null) {
          // read viewModel.acceptsMarketing.getValue().booleanValue()
          viewModelAcceptsMarketingGetValueValue = viewModelAcceptsMarketingGetValue.booleanValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                  // read viewModel.footerText
                  viewModelFooterText = viewModel.getFooterText();
                }
                updateLiveDataRegistration(5, viewModelFooterText);


                if (viewModelFooterText != null) {
                  // read viewModel.footerText.getValue()
                  viewModelFooterTextValue = viewModelFooterText.getValue();
                }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc8L) != 0) {

      // Written through setTextIfChanged; an edit that came from emailListener and was stored in
      // subtitleText comes back here on the next rebind.
      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.setTextIfChanged(this.emailInput, viewModelSubtitleTextValue);
    }
    // The listeners are attached only on a pass that carries 0x80; plain value changes never
    // re-attach them.
    if ((dirtyFlags & 0x80L) != 0) {

      com.obvador.platform.view.account.inputform.ui.TextInputLayoutExtensionsKtKt.bindTextWatcher(emailInput, null, emailListener);
      com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKtKt.bindFirstNameChanges(nameInput, null, firstNameListener);
      com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKtKt.bindLastNameChanges(nameInput, null, lastNameListener);
      // With a null first argument, setListeners attaches only the inverse listener, so switch
      // changes reach termsListener alone.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(termsSwitch, null, termsListener);
      com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordBindingsKt.bindPasswordChanges(retypePasswordInput, null, retypePasswordListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // The first and last names both go to nameInput but through separate groups, so a change to
      // headerText leaves the last name untouched.
      com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKtKt.setFirstNameText(this.nameInput, viewModelHeaderTextValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKtKt.setLastNameText(this.nameInput, viewModelErrorTextValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.updateScreen, viewModelLoadingGetValueBoolean);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsSwitch, viewModelAcceptsMarketingGetValueValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // The retype-password text is set from footerText; a null view model or LiveData gives null
      // text.
      com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordBindingsKt.setPasswordText(this.retypePasswordInput, viewModelFooterTextValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.errorText
      flag 2 (0x4L): viewModel.headerText
      flag 3 (0x8L): viewModel.subtitleText
      flag 4 (0x10L): viewModel.acceptsMarketing
      flag 5 (0x20L): viewModel.footerText
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
