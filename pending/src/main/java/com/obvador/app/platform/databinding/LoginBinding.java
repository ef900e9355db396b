/*
 * Binds a login form of two EditText fields in TextInputLayouts to a view model, using the same
 * dirty-bit scheme: setters and observable listeners set bits in mDirtyFlags under a lock, and
 * executeBindings takes and clears them and refreshes only the affected views. Email and password
 * are two-way, with inverse listeners copying field text into getEmail() and getPassword().
 * Text-change callbacks 1 and 2 reach handleTextChanged, which clears the matching validity
 * through the base form model. The two validity ints drive the layouts' error states, the password
 * one together with two resource integers.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.presentation.login.viewmodel.LoginInfoInputViewModel;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.view.account.BaseFormAccountViewModel;

/**
 * Implements the text-change handler so the two TextChangedCallback objects can forward edits with
 * their ids 1 and 2.
 */
public class LoginBinding extends LoginInfoInputViewContentBinding implements com.obvador.app.platform.generated.callback.TextChangedCallback.TextChangedHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings fills just the 5 tagged slots: the root plus four views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mRoot;
    // two-way binding listeners that push edited text back into the view model
    private InverseBindingListener firstTextWatcher;
    /**
     * secondTextWatcher writes passwordField text into getPassword(); firstTextWatcher above does
     * the same for emailField and getEmail().
     */
    private InverseBindingListener secondTextWatcher;
    // runtime
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * mCallback1 is attached to emailField and mCallback2 to passwordField in executeBindings;
     * their ids are the sourceId cases in handleTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root LinearLayout, 1 emailLayout, 2 emailField, 3 passwordLayout, 4
        // passwordField; the 4 is the number of observable registration slots used by
        // executeBindings.
        super(bindingComponent, root, 4, (com.google.android.material.textfield.TextInputLayout) bindings[1], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        // Stores the current emailField text only when viewModel and its getEmail() are non-null;
        // otherwise the edit is not kept in the model.
        this.firstTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getEmail()
                String viewModellEmail = TextViewBindingAdapter.getTextString(LoginBinding.this.emailField);
                // localize variables for thread safety
                LoginInfoInputViewModel viewModel = LoginBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                ObservableField<String> viewModellEmail1 = null;

                viewModelJavalangObjectNull = (viewModel) != (null);
                if (viewModelJavalangObjectNull) {
                    viewModellEmail1 = viewModel.getEmail();
                }
                if ((viewModellEmail1) != (null)) {
                    viewModellEmail1.set(viewModellEmail);
                }
            }
        };
        // Same pattern for passwordField and getPassword().
        this.secondTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getPassword()
                String viewModelkPassword = TextViewBindingAdapter.getTextString(LoginBinding.this.passwordField);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                ObservableField<String> viewModelkPassword1 = null;
                LoginInfoInputViewModel viewModel = LoginBinding.this.viewModel;

                viewModelJavalangObjectNull = (viewModel) != (null);
                if (viewModelJavalangObjectNull) {
                    viewModelkPassword1 = viewModel.getPassword();
                }
                if ((viewModelkPassword1) != (null)) {
                    viewModelkPassword1.set(viewModelkPassword);
                }
            }
        };
        // Clears the tags inflation left on the bound views, then setRootTag tags the root so the
        // binding can be found from it.
        this.emailLayout.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.mCallback2 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 2);
        this.mCallback1 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 1);
        // Sets the invalidate bit 0x20 so the first pass reads every observable and wires both
        // text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and the value must be a LoginViewModel, or the cast
        // throws ClassCastException; other ids return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 marks the model as changed; it is in every read mask, so all four
            // observables are reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending; the lock makes bits set on other threads
            // visible.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 sits in every mask, so it alone forces a full pass
            // including the watcher wiring.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Local field n maps to bit 1 << n: 0 email 0x1, 1 email validity 0x2, 2 password validity
     * 0x4, 3 password 0x8. Each handler sets its bit only for BindingVariables.all and returns
     * true so a rebind is scheduled.
     */
    private boolean onChangeViewModelField0(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField1(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField2(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField3(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration and casts to the type registered
        // there; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // editing a field clears its validity state
        switch (sourceId) {
            // Id 1 (emailField) passes getEmailValidity() and id 2 (passwordField) passes
            // getPasswordValidity() to clearSelection on getBaseFormAccount(); both values come
            // from the view model itself, and nothing happens while it or its base form model is
            // null.
            case 1 : {
                LoginViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccount = null;

                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccount() != null
                boolean viewModelRJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccount = viewModel.getBaseFormAccount();

                    viewModelRJavalangObjectNull = (viewModelGetBaseFormAccount) != (null);
                    if (viewModelRJavalangObjectNull) {
                        viewModelGetBaseFormAccount.clearSelection(viewModel.getEmailValidity());
                    }
                }
                break;
            }
            case 2 : {
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccount = null;
                LoginViewModel viewModel = this.viewModel;

                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccount() != null
                boolean viewModelRJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccount = viewModel.getBaseFormAccount();

                    viewModelRJavalangObjectNull = (viewModelGetBaseFormAccount) != (null);
                    if (viewModelRJavalangObjectNull) {
                        viewModelGetBaseFormAccount.clearSelection(viewModel.getPasswordValidity());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes during the pass set fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginViewModel viewModel = this.viewModel;
        ObservableField<String> viewModellEmail = null;
        String viewModellEmailGet = null;
        ObservableInt viewModelEmailValidity = null;
        int viewModelEmailValidityGet = 0;
        ObservableInt viewModelPasswordValidity = null;
        int viewModelPasswordValidityGet = 0;
        ObservableField<String> viewModelkPassword = null;
        String viewModelkPasswordGet = null;

        // 0x3f covers all six bits. Example: a password edit notifies slot 3, giving 0x8; only the
        // 0x38 read passes, so only getPassword() is reread and only passwordField is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each read mask is the observable's own bit plus 0x30, the model and invalidate bits,
            // and the matching view update below uses the same mask.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getEmail()
                viewModellEmail = (viewModel != null) ? viewModel.getEmail() : null;
                updateRegistration(0, viewModellEmail);

                if ((viewModellEmail) != (null)) {
                    viewModellEmailGet = viewModellEmail.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getEmailValidity()
                viewModelEmailValidity = (viewModel != null) ? viewModel.getEmailValidity() : null;
                updateRegistration(1, viewModelEmailValidity);

                if ((viewModelEmailValidity) != (null)) {
                    viewModelEmailValidityGet = viewModelEmailValidity.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getPasswordValidity()
                viewModelPasswordValidity = (viewModel != null) ? viewModel.getPasswordValidity() : null;
                updateRegistration(2, viewModelPasswordValidity);

                if ((viewModelPasswordValidity) != (null)) {
                    viewModelPasswordValidityGet = viewModelPasswordValidity.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getPassword()
                viewModelkPassword = (viewModel != null) ? viewModel.getPassword() : null;
                updateRegistration(3, viewModelkPassword);

                if ((viewModelkPassword) != (null)) {
                    viewModelkPasswordGet = viewModelkPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // emailLayout's error input is the email validity int as read.
            TextBindingsKt.setErrorRes(this.emailLayout, viewModelEmailValidityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText skips the write when the text already matches, so an edit echoed back
            // through the inverse listener leaves the cursor in place.
            TextViewBindingAdapter.setText(this.emailField, viewModellEmailGet);
        }
        // Watchers are attached only on invalidate passes, pairing each field's clear-validity
        // callback with its inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback2, (TextViewBindingAdapter.AfterTextChanged) null, secondTextWatcher);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelkPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The password error gets the validity int plus password_error_quantity and
            // password_error_limit, both read from the layout's Resources on each pass that has
            // bit 0x4 or a model bit set.
            TextBindingsKt.setErrorByRule(this.passwordLayout, viewModelPasswordValidityGet, this.passwordLayout.getResources().getInteger(R.integer.password_error_quantity), this.passwordLayout.getResources().getInteger(R.integer.password_error_limit));
        }
    }
}
