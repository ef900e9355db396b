/*
 * Binds the first registration step: an email field backed by a RegisterStep1ViewModel, and
 * password, confirm-password and phone fields backed by an AccountFormViewModel, plus a submit
 * button and a scroll view. Each observable change arrives through onFieldChange, and each
 * view-model swap through its setter; both set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and pushes only the affected values into the views. In the
 * other direction, the inverse listeners copy typed text back into the view-model fields, the
 * text-changed callbacks reach onTextChanged2 to clear matching error state, and the button click
 * reaches handleClick. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.client.presentation.databinding.BindingAdaptersKt;
import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel;
import com.obvador.app.client.view.account.AccountFormViewModel;
import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

/**
 * Implements both callback handler interfaces so that the TextChangedCallback and ClickCallback
 * objects built in the constructor call back into onTextChanged2 and handleClick with the source
 * id each was created with.
 */
public class RegisterStep1BindingImpl extends RegisterFormBinding implements TextChangedCallback.Handler2, ClickCallback.Handler2 {

    /**
     * No included sub-layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the progress bar's view id to slot 12 of the bindings array, so mapBindings finds
        // that view by id and the constructor can pass it to the superclass as a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.boxlunch.android.R.id.progress_bar, 12);
    }

    // One bit per observed value or variable whose binding must be re-evaluated
    private long mDirtyFlags = -1;

    /**
     * Container views at bindings slots 0 and 2; they are held only so their tags can be cleared,
     * and no values are bound to them.
     */
    private final LinearLayout mContainerLeft;

    private final LinearLayout mContainerRight;

    /**
     * The numbers are the source ids seen in onTextChanged2: 1 is installed on the password input,
     * 2 on confirm password, 3 on email and 4 on phone, while mCallback5 is the submit button's
     * click callback.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    private final View.OnClickListener mCallback5;

    /**
     * Inverse binding for the email input: reads the current text and writes it into the step-1
     * view model's email field, whose change then sets bit 0x4 for the next rebind. Nothing is
     * stored while the view model or its field is null, so text typed before setStep1ViewModel is
     * not kept in the model.
     */
    private InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText editText = emailInput;
            String editTextString = TextViewBindingAdapter.getTextString(editText);

            RegisterStep1ViewModel viewModel = mRegisterStep1ViewModel;
            if ((viewModel != null)) {
                ObservableField<String> observableText = viewModel.getEmail();
                if ((observableText != null)) {
                    observableText.set(editTextString);
                }
            }
        }
    };

    /**
     * Same pattern for the password input, writing into the account view model's password field,
     * which is observed as slot 6 with bit 0x40.
     */
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText editText = passwordInput;
            String editTextString = TextViewBindingAdapter.getTextString(editText);

            AccountFormViewModel viewModel = mAccountViewModel;
            if ((viewModel != null)) {
                ObservableField<String> observableText = viewModel.getPassword();
                if ((observableText != null)) {
                    observableText.set(editTextString);
                }
            }
        }
    };

    /**
     * Confirm-password counterpart, writing to getConfirmPassword, which is observed as slot 10
     * with bit 0x400.
     */
    private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText editText = confirmPasswordInput;
            String editTextString = TextViewBindingAdapter.getTextString(editText);

            AccountFormViewModel viewModel = mAccountViewModel;
            if ((viewModel != null)) {
                ObservableField<String> observableText = viewModel.getConfirmPassword();
                if ((observableText != null)) {
                    observableText.set(editTextString);
                }
            }
        }
    };

    /**
     * Phone counterpart, writing to getPhoneNumber, which is observed as slot 7 with bit 0x80.
     */
    private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditText editText = phoneInput;
            String editTextString = TextViewBindingAdapter.getTextString(editText);

            AccountFormViewModel viewModel = mAccountViewModel;
            if ((viewModel != null)) {
                ObservableField<String> observableText = viewModel.getPhoneNumber();
                if ((observableText != null)) {
                    observableText.set(editTextString);
                }
            }
        }
    };

    /**
     * Maps 13 views from the inflated root, slots 0 to 12, and hands the resulting array to the
     * private constructor.
     */
    public RegisterStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RegisterStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, matching ids 0 to 10 in onFieldChange. The
        // casts fix which slot holds which view; for example, slot 4 is the password input and
        // slot 12 is the progress bar found through sViewsWithIds.
        super(bindingComponent, root, 11
                , (Button) bindings[11]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (EditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (EditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (FormValidatorScrollView) bindings[1]
                , (RelativeLayout) bindings[12]
        );
        // Clears the tags that mapBindings used to locate each view, so no view keeps a binding
        // tag after setup.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.formScrollView.setTag(null);
        this.mContainerLeft = (LinearLayout) bindings[0];
        this.mContainerLeft.setTag(null);
        this.mContainerRight = (LinearLayout) bindings[2];
        this.mContainerRight.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new TextChangedCallback(this, 3);
        // Each callback captures its source id; these ids must stay in step with the cases in
        // onTextChanged2 and with which input each callback is installed on in executeBindings.
        mCallback1 = new TextChangedCallback(this, 1);
        mCallback4 = new TextChangedCallback(this, 4);
        mCallback2 = new TextChangedCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        // Queues the first full pass. Without it no listeners would be installed, because only the
        // 0x2000 bit triggers the block that calls setTextWatcher and setOnClickListener.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2000, the full-refresh bit contained in every mask in
     * executeBindings. The next pass therefore re-reads all observables and reinstalls the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. mDirtyFlags starts at -1 and the constructor sets
     * it to 0x2000, so a fresh binding has work pending until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a change from observable slot id to the handler for that slot, and each handler
     * sets bit 1 << id. For example, slot 5, registered to getCharacterLimit, sets 0x20. Returning
     * true tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        switch (id) {
            case 0: {
                return onChangeEmailState((ObservableInt) obj, fieldId);
            }
            case 1: {
                return onChangeFourthFieldState((ObservableInt) obj, fieldId);
            }
            case 2: {
                return onChangeEmailText((ObservableField<String>) obj, fieldId);
            }
            case 3: {
                return onChangeSecondFieldState((ObservableInt) obj, fieldId);
            }
            case 4: {
                return onChangeLoadingFlag((LiveData<Boolean>) obj, fieldId);
            }
            case 5: {
                return onChangeErrorState((ObservableInt) obj, fieldId);
            }
            case 6: {
                return onChangeFirstText((ObservableField<String>) obj, fieldId);
            }
            case 7: {
                return onChangeSecondText((ObservableField<String>) obj, fieldId);
            }
            case 8: {
                return onChangeThirdFieldState((ObservableInt) obj, fieldId);
            }
            case 9: {
                return onChangeFirstFieldState((ObservableInt) obj, fieldId);
            }
            case 10: {
                return onChangeLastText((ObservableField<String>) obj, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 9, registered to getPasswordError. Only fieldId 0, the whole-value change, marks bit
     * 0x200 and reports a change; other field ids leave the flags alone.
     */
    private boolean onChangeFirstFieldState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, registered to getConfirmPasswordError, bit 0x8.
     */
    private boolean onChangeSecondFieldState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, registered to getDialCodeSelection, bit 0x100.
     */
    private boolean onChangeThirdFieldState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, registered to getCountryCodeSelection, bit 0x2.
     */
    private boolean onChangeFourthFieldState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the account password text, bit 0x40.
     */
    private boolean onChangeFirstText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the confirm-password text, bit 0x400.
     */
    private boolean onChangeLastText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the character limit, bit 0x20.
     */
    private boolean onChangeErrorState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the phone number text, bit 0x80.
     */
    private boolean onChangeSecondText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the step-1 email text, bit 0x4.
     */
    private boolean onChangeEmailText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the step-1 email error code, bit 0x1.
     */
    private boolean onChangeEmailState(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the step-1 loading LiveData, bit 0x10.
     */
    private boolean onChangeLoadingFlag(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the two variable ids handled here, 2 for the account view model and 21 for the
     * step-1 view model. Any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAccountViewModel((AccountFormViewModel) variable);
        }
        else if (21 == variableId) {
            setStep1ViewModel((RegisterStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the account view model and sets bit 0x800, so that every account-backed block in
     * executeBindings re-reads and re-registers its observable. It then notifies property 2 and
     * schedules a rebind. With null, those blocks register null and bind null text and 0 values.
     */
    public void setAccountViewModel(AccountFormViewModel _accountViewModel) {
        this.mAccountViewModel = _accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Step-1 counterpart: bit 0x1000 covers the email text, email error and loading blocks, and
     * property 21 is notified.
     */
    public void setStep1ViewModel(RegisterStep1ViewModel _registerStep1ViewModel) {
        this.mRegisterStep1ViewModel = _registerStep1ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass working on the same two view-model references.
        AccountFormViewModel accountViewModel = this.mAccountViewModel;
        RegisterStep1ViewModel registerStep1ViewModel = this.mRegisterStep1ViewModel;
        int accountViewModelPhoneErrorStateGetValue;
        int accountViewModelConfirmPasswordErrorGetValue;
        int accountViewModelPhoneMaxLengthGetValue;
        String accountViewModelPasswordGetValue;
        String accountViewModelPhoneGetValue;
        int accountViewModelPasswordErrorGetValue;
        String accountViewModelConfirmPasswordGetValue;
        int accountViewModelPhoneErrorGetValue;

        // 0x2fea is the union of the account view model bit 0x800, the bits of the eight slots it
        // supplies, and the full-refresh bit 0x2000. Each inner mask is 0x2800 plus one slot's
        // bit, so swapping the view model refreshes every block while a single observable change
        // refreshes only its own. Values not recomputed default to null or 0, but they are never
        // applied, because each view update below tests the same mask.
        if ((dirtyFlags & 0x2feaL) != 0L) {
            if ((dirtyFlags & 0x2802L) != 0L) {
                ObservableInt accountViewModelPhoneErrorState;
                if (accountViewModel != null) {
                    accountViewModelPhoneErrorState = accountViewModel.getCountryCodeSelection();
                } else {
                    accountViewModelPhoneErrorState = null;
                }
                // updateRegistration moves slot 1's listener to the current observable and drops
                // the old one, so after a view-model swap the previous object no longer marks this
                // binding dirty. A null observable just clears the slot.
                updateRegistration(1, accountViewModelPhoneErrorState);
                if (accountViewModelPhoneErrorState != null) {
                    accountViewModelPhoneErrorStateGetValue = accountViewModelPhoneErrorState.get();
                } else {
                    accountViewModelPhoneErrorStateGetValue = 0;
                }
            } else {
                accountViewModelPhoneErrorStateGetValue = 0;
            }
            // Same fetch, register and read sequence for slot 3; a missing view model or
            // observable yields 0.
            if ((dirtyFlags & 0x2808L) != 0L) {
                ObservableInt accountViewModelConfirmPasswordError;
                if (accountViewModel != null) {
                    accountViewModelConfirmPasswordError = accountViewModel.getConfirmPasswordError();
                } else {
                    accountViewModelConfirmPasswordError = null;
                }
                updateRegistration(3, accountViewModelConfirmPasswordError);
                if (accountViewModelConfirmPasswordError != null) {
                    accountViewModelConfirmPasswordErrorGetValue = accountViewModelConfirmPasswordError.get();
                } else {
                    accountViewModelConfirmPasswordErrorGetValue = 0;
                }
            } else {
                accountViewModelConfirmPasswordErrorGetValue = 0;
            }
            if ((dirtyFlags & 0x2820L) != 0L) {
                ObservableInt accountViewModelPhoneMaxLength;
                if (accountViewModel != null) {
                    accountViewModelPhoneMaxLength = accountViewModel.getCharacterLimit();
                } else {
                    accountViewModelPhoneMaxLength = null;
                }
                updateRegistration(5, accountViewModelPhoneMaxLength);
                if (accountViewModelPhoneMaxLength != null) {
                    accountViewModelPhoneMaxLengthGetValue = accountViewModelPhoneMaxLength.get();
                } else {
                    accountViewModelPhoneMaxLengthGetValue = 0;
                }
            } else {
                accountViewModelPhoneMaxLengthGetValue = 0;
            }
            // String fields yield null rather than 0 when unavailable.
            if ((dirtyFlags & 0x2840L) != 0L) {
                ObservableField<String> accountViewModelPassword;
                if (accountViewModel != null) {
                    accountViewModelPassword = accountViewModel.getPassword();
                } else {
                    accountViewModelPassword = null;
                }
                updateRegistration(6, accountViewModelPassword);
                if (accountViewModelPassword != null) {
                    accountViewModelPasswordGetValue = accountViewModelPassword.get();
                } else {
                    accountViewModelPasswordGetValue = null;
                }
            } else {
                accountViewModelPasswordGetValue = null;
            }
            // Example: a phone number change alone sets 0x80, and 0x80 & 0x2880 is non-zero, so
            // only this block runs and only phoneInput's setText fires below.
            if ((dirtyFlags & 0x2880L) != 0L) {
                ObservableField<String> accountViewModelPhone;
                if (accountViewModel != null) {
                    accountViewModelPhone = accountViewModel.getPhoneNumber();
                } else {
                    accountViewModelPhone = null;
                }
                updateRegistration(7, accountViewModelPhone);
                if (accountViewModelPhone != null) {
                    accountViewModelPhoneGetValue = accountViewModelPhone.get();
                } else {
                    accountViewModelPhoneGetValue = null;
                }
            } else {
                accountViewModelPhoneGetValue = null;
            }
            // Slot 8 feeds bindPhoneError, while slot 1 above feeds bindPhoneErrorState; both act
            // on the same phone layout.
            if ((dirtyFlags & 0x2900L) != 0L) {
                ObservableInt accountViewModelPhoneError;
                if (accountViewModel != null) {
                    accountViewModelPhoneError = accountViewModel.getDialCodeSelection();
                } else {
                    accountViewModelPhoneError = null;
                }
                updateRegistration(8, accountViewModelPhoneError);
                if (accountViewModelPhoneError != null) {
                    accountViewModelPhoneErrorGetValue = accountViewModelPhoneError.get();
                } else {
                    accountViewModelPhoneErrorGetValue = 0;
                }
            } else {
                accountViewModelPhoneErrorGetValue = 0;
            }
            if ((dirtyFlags & 0x2a00L) != 0L) {
                ObservableInt accountViewModelPasswordError;
                if (accountViewModel != null) {
                    accountViewModelPasswordError = accountViewModel.getPasswordError();
                } else {
                    accountViewModelPasswordError = null;
                }
                updateRegistration(9, accountViewModelPasswordError);
                if (accountViewModelPasswordError != null) {
                    accountViewModelPasswordErrorGetValue = accountViewModelPasswordError.get();
                } else {
                    accountViewModelPasswordErrorGetValue = 0;
                }
            } else {
                accountViewModelPasswordErrorGetValue = 0;
            }
            if ((dirtyFlags & 0x2c00L) != 0L) {
                ObservableField<String> accountViewModelConfirmPassword;
                if (accountViewModel != null) {
                    accountViewModelConfirmPassword = accountViewModel.getConfirmPassword();
                } else {
                    accountViewModelConfirmPassword = null;
                }
                updateRegistration(10, accountViewModelConfirmPassword);
                if (accountViewModelConfirmPassword != null) {
                    accountViewModelConfirmPasswordGetValue = accountViewModelConfirmPassword.get();
                } else {
                    accountViewModelConfirmPasswordGetValue = null;
                }
            } else {
                accountViewModelConfirmPasswordGetValue = null;
            }
        } else {
            accountViewModelConfirmPasswordGetValue = null;
            accountViewModelPhoneErrorStateGetValue = 0;
            accountViewModelConfirmPasswordErrorGetValue = 0;
            accountViewModelPhoneMaxLengthGetValue = 0;
            accountViewModelPasswordErrorGetValue = 0;
            accountViewModelPasswordGetValue = null;
            accountViewModelPhoneGetValue = null;
            accountViewModelPhoneErrorGetValue = 0;
        }
        int registerStep1ViewModelEmailErrorGetValue;
        String registerStep1ViewModelEmailGetValue;
        boolean registerStep1ViewModelScrollToGetValue;
        // 0x3015 combines the step-1 view model bit 0x1000, the full-refresh bit and the bits of
        // slots 0, 2 and 4 read below.
        if ((dirtyFlags & 0x3015L) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableInt registerStep1ViewModelEmailError;
                if (registerStep1ViewModel != null) {
                    registerStep1ViewModelEmailError = registerStep1ViewModel.getEmailErrorCode();
                } else {
                    registerStep1ViewModelEmailError = null;
                }
                updateRegistration(0, registerStep1ViewModelEmailError);
                if (registerStep1ViewModelEmailError != null) {
                    registerStep1ViewModelEmailErrorGetValue = registerStep1ViewModelEmailError.get();
                } else {
                    registerStep1ViewModelEmailErrorGetValue = 0;
                }
            } else {
                registerStep1ViewModelEmailErrorGetValue = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> registerStep1ViewModelEmail;
                if (registerStep1ViewModel != null) {
                    registerStep1ViewModelEmail = registerStep1ViewModel.getEmail();
                } else {
                    registerStep1ViewModelEmail = null;
                }
                updateRegistration(2, registerStep1ViewModelEmail);
                if (registerStep1ViewModelEmail != null) {
                    registerStep1ViewModelEmailGetValue = registerStep1ViewModelEmail.get();
                } else {
                    registerStep1ViewModelEmailGetValue = null;
                }
            } else {
                registerStep1ViewModelEmailGetValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<Boolean> registerStep1ViewModelScrollTo;
                if (registerStep1ViewModel != null) {
                    registerStep1ViewModelScrollTo = registerStep1ViewModel.getLoading();
                } else {
                    registerStep1ViewModelScrollTo = null;
                }
                // The loading value is a LiveData, so it goes through updateLiveDataRegistration,
                // which only observes while the binding has a lifecycle owner. safeUnbox turns a
                // missing value or a null LiveData into false.
                updateLiveDataRegistration(4, registerStep1ViewModelScrollTo);
                registerStep1ViewModelScrollToGetValue = safeUnbox(registerStep1ViewModelScrollTo != null ? registerStep1ViewModelScrollTo.getValue() : null);
            } else {
                registerStep1ViewModelScrollToGetValue = false;
            }
        } else {
            registerStep1ViewModelEmailGetValue = null;
            registerStep1ViewModelScrollToGetValue = false;
            registerStep1ViewModelEmailErrorGetValue = 0;
        }
        // Runs only on a full refresh and installs the click listener plus one text watcher per
        // input, each watcher calling its text-changed callback and inverse listener. Setting a
        // view model later does not reinstall them, since the listeners read mAccountViewModel and
        // mRegisterStep1ViewModel only when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.submitButton.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, mCallback3, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, mCallback1, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, mCallback2, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, mCallback4, null, fourthFieldListener);
        }
        // Each view update tests the same mask as the block that produced its value, which keeps
        // the null or 0 defaults from ever reaching a view.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, registerStep1ViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Error values are applied to the TextInputLayout through setErrorRes, not to the
            // EditText.
            TextBindingsKt.setErrorRes(this.emailLayout, registerStep1ViewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, accountViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            TextBindingsKt.setErrorRes(this.passwordLayout, accountViewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, accountViewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextBindingsKt.setErrorRes(this.confirmPasswordLayout, accountViewModelConfirmPasswordErrorGetValue);
        }
        // The phone input's max length comes from slot 5, getCharacterLimit.
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.phoneInput, accountViewModelPhoneMaxLengthGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, accountViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            BindingAdaptersKt.bindPhoneErrorState(this.phoneLayout, accountViewModelPhoneErrorStateGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            BindingAdaptersKt.bindPhoneError(this.phoneLayout, accountViewModelPhoneErrorGetValue);
        }
        // The scroll view receives the step-1 loading flag, or false when it is unavailable.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.formScrollView.setScrollTo(registerStep1ViewModelScrollToGetValue);
        }
    }

    /**
     * The source id is not consulted because mCallback5 is the only click callback. Submission
     * happens only when a step-1 view model has been set; otherwise the click does nothing.
     */
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            RegisterStep1ViewModel registerStep1ViewModel = this.mRegisterStep1ViewModel;
            boolean registerStep1ViewModelJavaLangObjectNull = false;

            registerStep1ViewModelJavaLangObjectNull = (registerStep1ViewModel) != (null);
            if (registerStep1ViewModelJavaLangObjectNull) {
                    registerStep1ViewModel.submitRegistration();
            }
    }

    /**
     * Routes input edits by callback id. Each case acts only when the view model it needs is
     * present; otherwise the edit has no effect here.
     */
    @Override
    public final void onTextChanged2(int sourceId ,CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            // Id 1, the password input: passes the password error ObservableInt to clearSelection
            // on the account view model.
            case 1: {
                AccountFormViewModel accountViewModel = this.mAccountViewModel;
                if ((accountViewModel) != (null)) {
                    accountViewModel.clearSelection(accountViewModel.getPasswordError());
                }
                break;
            }
            case 2: {
                AccountFormViewModel accountViewModel = this.mAccountViewModel;
                if ((accountViewModel) != (null)) {
                    accountViewModel.clearSelection(accountViewModel.getConfirmPasswordError());
                }
                break;
            }
            // Id 3, the email input. The email error code comes from the step-1 view model, but
            // clearSelection is called on the view model returned by getBaseFormAccountViewModel,
            // not on mAccountViewModel, and both must be non-null.
            case 3: {
                RegisterStep1ViewModel registerStep1ViewModel = this.mRegisterStep1ViewModel;
                if ((registerStep1ViewModel) != (null)) {
                    AccountFormViewModel accountViewModel = registerStep1ViewModel.getBaseFormAccountViewModel();
                    if ((accountViewModel) != (null)) {
                        accountViewModel.clearSelection(registerStep1ViewModel.getEmailErrorCode());
                    }
                }
                break;
            }
            // Id 4, the phone input, calls resetFormState rather than clearing one error value.
            case 4: {
                RegisterStep1ViewModel registerStep1ViewModel = this.mRegisterStep1ViewModel;
                if ((registerStep1ViewModel) != (null)) {
                    registerStep1ViewModel.resetFormState();
                }
                break;
            }
        }
    }
}
