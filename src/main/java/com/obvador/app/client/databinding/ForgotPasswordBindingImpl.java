/*
 * Binds the forgot-password form to a ForgotPasswordViewModel and a MessageView. Values flow out
 * through executeBindings: the email text, an error resource on the input layout, a scroll flag on
 * the scroll view, and loading and error-message state. Values come back in through three
 * callbacks: typing writes the EditText text into the view model's email field, any text change
 * calls clearError, and the submit button calls sendResetPasswordRequest. The two setters and the
 * four observed slots set bits in mDirtyFlags, listed in the mapping at the end of the class. Each
 * block in executeBindings runs only when its mask intersects those bits.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ForgotPasswordBindingImpl extends ForgotPasswordFragmentBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2, com.obvador.app.client.generated.callback.TextChangedCallback.Handler2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner LinearLayout and the heading text are found by id, at indices 4 and 5.
        // Indices 0–3 are the scroll view, EditText, input layout and button.
        sViewsWithIds.put(com.boxlunch.android.R.id.forgot_password_linear_layout, 4);
        sViewsWithIds.put(com.boxlunch.android.R.id.text_forgot_password, 5);
    }
    /**
     * Two-way binding for the email: when the EditText text changes, its string is written into
     * the ObservableField returned by getEmail. Nothing is written when the view model or that
     * field is null. A changed value notifies slot 3, which sets 0x8, so the next pass writes the
     * text back into emailField.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = ForgotPasswordBindingImpl.this.viewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(callbackArg0);
                }
            }
        }
    };
    private final android.view.View.OnClickListener mCallback1;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 holds getSendDisabled, 1 holds getErrorResId, 2 holds getLoading
        // and 3 holds getEmail, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.formScrollView.setTag(null);
        this.emailField.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // handleClick and onTextChanged2 do not check these source ids, since each handler has
        // only one source.
        mCallback2 = new com.obvador.app.client.generated.callback.TextChangedCallback(this, 1);
        mCallback1 = new com.obvador.app.client.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask in executeBindings, so it alone reruns every block,
                // including the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 takes the view model and id 13 the MessageView. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel) variable);
        }
        else if (13 == variableId) {
            setSystemState((com.obvador.app.platform.presentation.system.MessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSystemState(com.obvador.app.platform.presentation.system.MessageView systemState) {
        this.systemState = systemState;
        synchronized (this) {
            // 0x20 only hits masks 0x74 and 0x70, so a new MessageView reruns just the loading and
            // error-message bindings, the only ones that use it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setViewModel(com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask except the listener-only 0x40, so a new view model rereads and
            // re-registers all of its values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    private boolean onChangeViewModelScrollTo(androidx.databinding.ObservableBoolean ViewModelScrollTo, int fieldId) {
        // Only fieldId 0 counts as a change. The four handlers set 0x1, 0x2, 0x4 and 0x8 for slots
        // 0 to 3.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollTo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes arriving mid-pass mark bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = this.viewModel;
        com.obvador.app.platform.presentation.system.MessageView systemState = this.systemState;
        java.lang.String viewModelEmailGet = null;
        io.reactivex.Observable<java.lang.String> viewModelMessages = null;
        int viewModelEmailErrorObtain = 0;
        boolean viewModelScrollToObtain = false;
        boolean viewModelLoadingObtain = false;
        androidx.databinding.ObservableBoolean viewModelScrollTo = null;
        androidx.databinding.ObservableInt viewModelEmailError = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x51 is full invalidation (0x40), view model (0x10) and slot 0 (0x1). The
                // ObservableBoolean comes from getSendDisabled, and its value feeds setScrollTo on
                // the scroll view.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scrollTo
                            viewModelScrollTo = viewModel.getSendDisabled();
                        }
                    updateRegistration(0, viewModelScrollTo);
                        if (viewModelScrollTo != null) {
                            viewModelScrollToObtain = viewModelScrollTo.get();
                        }
                }
                // 0x52 adds slot 1 (0x2). The ObservableInt from getErrorResId becomes the
                // resource passed to setErrorRes, and it stays 0 when there is no view model or
                // field.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getErrorResId();
                        }
                    updateRegistration(1, viewModelEmailError);
                        if (viewModelEmailError != null) {
                            viewModelEmailErrorObtain = viewModelEmailError.get();
                        }
                }
                // 0x74 includes systemState (0x20) because bindLoadingState also takes the
                // MessageView. A new MessageView therefore rereads loading and re-registers slot 2
                // as well.
                if ((dirtyFlags & 0x74L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    updateRegistration(2, viewModelLoading);
                        if (viewModelLoading != null) {
                            viewModelLoadingObtain = viewModelLoading.get();
                        }
                }
                // The Observable from getShowError is not registered on any slot. Its block (0x70)
                // reruns only on full invalidation, a new view model or a new MessageView.
                if ((dirtyFlags & 0x70L) != 0 && viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getShowError();
                }
                // 0x58 adds slot 3 (0x8), so every change to the email field, including one
                // written by the inverse listener, sets the text again.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                    updateRegistration(3, viewModelEmail);
                        if (viewModelEmail != null) {
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.formScrollView.setScrollTo(viewModelScrollToObtain);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            android.view.View view = this.formScrollView;
            // For example, a loading change sets only 0x4. It hits 0x74 alone, so bindLoadingState
            // runs with the new flag, the dialog_sending string and the current MessageView, while
            // the other blocks are skipped.
            com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindLoadingState(view, viewModelLoadingObtain, view.getResources().getString(com.boxlunch.android.R.string.dialog_sending), systemState);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindErrorMessage(this.formScrollView, viewModelMessages, systemState);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelEmailGet);
        }
        // The watcher and the click listener are installed only on full invalidation. Both read
        // this.viewModel when they fire, so a new view model does not need them reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {

            // No before- or after-change callback is given. Text changes go to mCallback2, which
            // calls onTextChanged2, and to emailandroidTextAttrChanged, which writes back to the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, mCallback2, null, emailandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.inputLayout, viewModelEmailErrorObtain);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
                com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendResetPasswordRequest();
                }
    }

    @Override
    public final void onTextChanged2(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
                com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.emailError
                androidx.databinding.ObservableInt viewModelEmailError = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailError = viewModel.getErrorResId();
                    viewModel.clearError(viewModelEmailError);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollTo
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): systemState
        flag 6 (0x40L): null
    flag mapping end*/
}
