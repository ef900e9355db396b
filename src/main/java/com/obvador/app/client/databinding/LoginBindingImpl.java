/*
 * Binds a login form's email and password inputs to a LoginViewModel in both directions. Two
 * inverse listeners write the text the user types back into the view model's email and password
 * fields. Each keystroke also reaches onTextChanged2, which passes the matching validity value to
 * the view model's base form account. In the other direction, changes to the email, the password
 * and their two validity values set dirty bits, and executeBindings then pushes text into the
 * inputs and error state into the two layouts. The text watchers are attached only on a full
 * rebind, while the observable registrations are refreshed whenever the view model or a watched
 * value changes.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;

public class LoginBindingImpl extends LoginInputBinding  implements com.obvador.app.client.generated.callback.TextChangedCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Writes the email input's current text into viewModel.email on every change, and drops the
     * text if the view model or its email field is null. Writing the field fires local id 0, which
     * pushes the same text back through TextViewBindingAdapter.setText; that method skips text
     * equal to what the view already shows, which stops the round trip from resetting the input.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull1 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull1) {

                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way as the email listener, but for the password input and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {

                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 for email text (local id 0), 0x2 for email validity (id 1), 0x4 for
     * password validity (id 2), 0x8 for password text (id 3), 0x10 for the view model and 0x20 for
     * a full rebind. The -1 holds until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;
    /**
     * These are the per-input onTextChanged adapters; each forwards to onTextChanged2 with the id
     * it was given at construction.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mpasswordInputAndroidTextAttrChanged;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged memailInputAndroidTextAttrChanged;

    public LoginBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root) {
        // Five views fill bindings[0..4]. sViewsWithIds is null because every bound view is found
        // by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root
            , java.lang.Object[] bindings) {
        // The 4 local observable ids match cases 0 to 3 in onFieldChange. Slots 1 to 4 supply the
        // two text input layouts and the two edit texts.
        super(bindingComponent, root, 4
                , (TextInputLayout) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        this.mpasswordInputAndroidTextAttrChanged = new com.obvador.app.client.generated.callback.TextChangedCallback(this, 2);
        this.memailInputAndroidTextAttrChanged = new com.obvador.app.client.generated.callback.TextChangedCallback(this, 1);
        // Invalidate all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask tested in executeBindings, so this single bit reruns every
            // branch, including the watcher attachment that tests 0x20 alone.
            mDirtyFlags = 0x20L;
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
        // Only id 21 is accepted and other ids return false. An object of the wrong type throws
        // ClassCastException on the cast.
        if (21 == variableId) {
            setViewModel((com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel ViewModel) {
        // The field is written before the lock, so the pass that sees 0x10 reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is the email field, 1 email
        // validity, 2 password validity and 3 the password field. Each handler marks its own bit
        // (0x1, 0x2, 0x4, 0x8), and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeErrorMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFormText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.databinding.ObservableField<java.lang.String> EmailText, int fieldId) {
        // Only field id 0 marks the bit, and returning true lets the base class schedule a rebind;
        // the other handlers work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordText(androidx.databinding.ObservableInt PasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableInt ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormText(androidx.databinding.ObservableField<java.lang.String> FormText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTextChanged2(int flag, CharSequence s, int start, int before, int count) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.baseFormAccount != null
        boolean viewModelBaseFormAccountJavaLangObjectNull = false;
        // viewModel.baseFormAccount
        com.obvador.app.platform.view.account.MyAccountViewModel viewModelBaseFormAccount = null;
        // viewModel.passwordValidity
        androidx.databinding.ObservableInt viewModelPasswordValidity = null;
        // viewModel
        com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
        // viewModel.baseFormAccount != null
        boolean viewModelBaseFormAccountJavaLangObjectNull1 = false;
        // viewModel.emailValidity
        androidx.databinding.ObservableInt viewModelEmailValidity = null;

        // Flag 1 comes from the email watcher and flag 2 from the password watcher, and each
        // passes its own validity value to clearSelection on the base form account. A null view
        // model or base form account skips the call, and any other flag does nothing.
        switch(flag) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelBaseFormAccount = viewModel.getBaseFormAccount();

                    viewModelBaseFormAccountJavaLangObjectNull1 = (viewModelBaseFormAccount) != (null);
                    if (viewModelBaseFormAccountJavaLangObjectNull1) {

                        // read viewModel.emailValidity
                        viewModelEmailValidity = viewModel.getEmailValidity();

                        viewModelBaseFormAccount.clearSelection(viewModelEmailValidity);
                    }
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelBaseFormAccount = viewModel.getBaseFormAccount();

                    viewModelBaseFormAccountJavaLangObjectNull = (viewModelBaseFormAccount) != (null);
                    if (viewModelBaseFormAccountJavaLangObjectNull) {

                        // read viewModel.passwordValidity
                        viewModelPasswordValidity = viewModel.getPasswordValidity();

                        viewModelBaseFormAccount.clearSelection(viewModelPasswordValidity);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.passwordValidity.get()
        int viewModelPasswordValidityInt0 = 0;
        // read viewModel.email.get()
        java.lang.String viewModelEmailTextGet = null;
        // viewModel.passwordValidity
        androidx.databinding.ObservableInt viewModelPasswordValidity = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        // read viewModel.password.get()
        java.lang.String viewModelPasswordTextGet = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        // viewModel
        com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
        // viewModel.emailValidity
        androidx.databinding.ObservableInt viewModelEmailValidity = null;
        // read viewModel.emailValidity.get()
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidityInt0 = 0;

        // 0x3f is every source bit. Each inner mask joins one observable's bit with the view-model
        // and full-rebind bits (0x30).
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers the email text. The id 0 registration is refreshed, so a new view
            // model's email field, or null, replaces the old one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailText = viewModel.getEmail();
                    }
                    updateRegistration(0, viewModelEmailText);
                    if (viewModelEmailText != null) {
                        // read viewModel.email.get()
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValidity
                        viewModelEmailValidity = viewModel.getEmailValidity();
                    }
                    // Email validity is registered under id 1. A null view model or field leaves
                    // the value at 0, which is passed to setErrorRes as it is.
                    updateRegistration(1, viewModelEmailValidity);
                    if (viewModelEmailValidity != null) {
                        // read viewModel.emailValidity.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidityInt0 = viewModelEmailValidity.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValidity
                        viewModelPasswordValidity = viewModel.getPasswordValidity();
                    }
                    // Password validity is registered under id 2, with the same default of 0.
                    updateRegistration(2, viewModelPasswordValidity);
                    if (viewModelPasswordValidity != null) {
                        // read viewModel.passwordValidity.get()
                        viewModelPasswordValidityInt0 = viewModelPasswordValidity.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordText = viewModel.getPassword();
                    }
                    // The password field is registered under id 3. Its value stays null when the
                    // view model or the field is null.
                    updateRegistration(3, viewModelPasswordText);
                    if (viewModelPasswordText != null) {
                        // read viewModel.password.get()
                        viewModelPasswordTextGet = viewModelPasswordText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.emailLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailValidityInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailTextGet);
        }
        // Only a full rebind attaches the watchers. They read viewModel when they fire, so a new
        // view model does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each input gets one watcher that carries both its onTextChanged callback and its
            // inverse listener, while the before and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, memailInputAndroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mpasswordInputAndroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextInputLayout passwordInputLayout = this.passwordLayout;
            // The password layout's error takes the validity value plus minimum and maximum values
            // read from integer resources on every pass. passwordInputLayout and
            // this.passwordLayout are the same view, so both reads use the same resources.
            com.obvador.app.platform.databinding.TextBindingsKt.setErrorByRule(passwordInputLayout, viewModelPasswordValidityInt0, passwordInputLayout.getResources().getInteger(com.boxlunch.android.R.integer.field_validator_minimum_characters_password), this.passwordLayout.getResources().getInteger(com.boxlunch.android.R.integer.field_validator_maximum_characters_password));
        }
    }
}
