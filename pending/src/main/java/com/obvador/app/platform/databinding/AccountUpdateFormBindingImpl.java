/*
 * Binds an account form with two text inputs and a switch to an UpdateAccountContract view model
 * in both directions. executeBindings reads up to seven observables from the view model, registers
 * each one as local field 0 to 6, and pushes their values into the edit texts, the input layouts'
 * errors, the switch and the container's visibility. User edits travel back through three inverse
 * listeners that write into the view model's observables. The two text-changed callbacks go
 * through handleTextChanged to the base account view model. All methods share one bit set,
 * mDirtyFlags, guarded by this object's lock, which records what the next pass must rebind.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;

public class AccountUpdateFormBindingImpl extends UpdateAccountBinding implements TextChangedCallback.TextChangedHandler {

    /**
     * Both are null because this layout has no included layouts and no views located by id, so
     * only tagged views reach the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // inverse binding watchers
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(primaryEditText);
            // localize variables for thread safety
            // viewModel
            UpdateAccountContract viewModel = AccountUpdateFormBindingImpl.this.updateViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailField()
            ObservableField<String> viewModelEmailField = null;
            // viewModel.getEmailField() != null
            boolean viewModelEmailFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailField = viewModel.getEmailField();

                viewModelEmailFieldJavaLangObjectNull = (viewModelEmailField) != (null);
                if (viewModelEmailFieldJavaLangObjectNull) {




                    // That field is registered as local field 6, so this set marks bit 0x40 and
                    // schedules a pass. The pass writes the same text back, and the setText
                    // adapter leaves the view untouched when the text already matches.
                    viewModelEmailField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Runs on checked changes of toggleSwitch and stores the new state in getHasContactDetails().
     * executeBindings uses that one value for both the switch and the container visibility.
     */
    private InverseBindingListener switchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = toggleSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            UpdateAccountContract viewModel = AccountUpdateFormBindingImpl.this.updateViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHasContactDetails()
            ObservableBoolean viewModelHasContactDetails = null;
            // viewModel.getHasContactDetails() != null
            boolean viewModelHasContactDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHasContactDetails = viewModel.getHasContactDetails();

                viewModelHasContactDetailsJavaLangObjectNull = (viewModelHasContactDetails) != (null);
                if (viewModelHasContactDetailsJavaLangObjectNull) {






                    // The observable is local field 0, so this set marks bit 0x1, and the next
                    // pass shows or hides layoutContainer to match the switch.
                    viewModelHasContactDetails.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Attached to secondaryEditText. It copies that view's text into getNameField(), the same
     * observable executeBindings writes back into secondaryEditText under mask 0x1a0, so the pair
     * round-trips.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(secondaryEditText);
            // localize variables for thread safety
            // viewModel
            UpdateAccountContract viewModel = AccountUpdateFormBindingImpl.this.updateViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNameField()
            ObservableField<String> viewModelNameField = null;
            // viewModel.getNameField() != null
            boolean viewModelNameFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameField = viewModel.getNameField();

                viewModelNameFieldJavaLangObjectNull = (viewModelNameField) != (null);
                if (viewModelNameFieldJavaLangObjectNull) {




                    viewModelNameField.set(callbackArg0);
                }
            }
        }
    };
    // callbacks
    private final TextViewBindingAdapter.OnTextChanged tokenWatcherOne;
    /**
     * Created in the constructor with ids 1 and 2, together with tokenWatcherOne above, and with
     * this binding as handler. Each id selects a case in handleTextChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged tokenWatcherTwo;
    /**
     * One bit per dependency: 0x1 to 0x40 for local fields 0 to 6, 0x80 for the view model
     * variable and 0x100 for a full invalidation. The field starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public AccountUpdateFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are collected into the bindings array before the private constructor casts
        // them into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountUpdateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven observables registered in executeBindings. Slots
        // run as follows: 0 is the card (the root), 1 the switch, 2 the container, then 3 and 4
        // are the primary layout and edit text, and 5 and 6 are the secondary layout and edit
        // text.
        super(bindingComponent, root, 7
            , (EditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[1]
            , (EditText) bindings[6]
            , (TextInputLayout) bindings[5]
            );

        // Each view's tag is cleared once mapBindings has found it, so the binding markers do not
        // stay on the views.
        this.primaryEditText.setTag(null);

        this.primaryInputLayout.setTag(null);

        this.cardView.setTag(null);

        this.layoutContainer.setTag(null);

        this.toggleSwitch.setTag(null);

        this.secondaryEditText.setTag(null);

        this.secondaryInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.tokenWatcherOne = new TextChangedCallback(this, 1);
        this.tokenWatcherTwo = new TextChangedCallback(this, 2);
        // Makes the first pass bind everything, including the one-time listener setup guarded by
        // 0x100.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingVariables.VIEW_MODEL is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setUpdateViewModel((UpdateAccountContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateViewModel(UpdateAccountContract UpdateViewModel) {
        // Bit 0x80 is part of every value mask in executeBindings, so a new view model rereads all
        // seven observables and moves their registrations on the next pass.
        this.updateViewModel = UpdateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding see the variable change. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means the views lag behind the view model. Zero means the last pass covered
        // every change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x100 alone reaches every block. For
                // example, 0x100 & 0x181 is nonzero, so every value is reread and every setter
                // runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Receives callback id 1 from primaryEditText and id 2 from secondaryEditText. The text and
     * position arguments are not read. Each case passes one error observable of the view model to
     * the base account view model's clearSelection.
     */
    @Override
    public final void handleTextChanged(int callbackId, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        switch (callbackId) {
            // Id 1 passes getFirstNameError(). Nothing happens when either the view model or its
            // base account view model is null.
            case 1: {
                // UpdateViewModel
                UpdateAccountContract UpdateViewModel1 = updateViewModel;
                // UpdateViewModel != null
                boolean UpdateViewModel1JavaLangObjectNull = false;
                // UpdateViewModel.getBaseFormAccountViewModel()
                MyAccountViewModel UpdateViewModelBaseFormAccountViewModel2 = null;
                // UpdateViewModel.getBaseFormAccountViewModel() != null
                boolean UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull = false;

                UpdateViewModel1JavaLangObjectNull = (UpdateViewModel1) != (null);
                if (UpdateViewModel1JavaLangObjectNull) {


                    UpdateViewModelBaseFormAccountViewModel2 = UpdateViewModel1.getBaseFormAccountViewModel();

                    UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull = (UpdateViewModelBaseFormAccountViewModel2) != (null);
                    if (UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull) {





                        UpdateViewModelBaseFormAccountViewModel2.clearSelection(UpdateViewModel1.getFirstNameError());
                    }
                }
                break;
            }
            // Id 2 does the same with getPhoneError().
            case 2: {
                // UpdateViewModel
                UpdateAccountContract UpdateViewModel1 = updateViewModel;
                // UpdateViewModel != null
                boolean UpdateViewModel1JavaLangObjectNull = false;
                // UpdateViewModel.getBaseFormAccountViewModel()
                MyAccountViewModel UpdateViewModelBaseFormAccountViewModel2 = null;
                // UpdateViewModel.getBaseFormAccountViewModel() != null
                boolean UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull = false;

                UpdateViewModel1JavaLangObjectNull = (UpdateViewModel1) != (null);
                if (UpdateViewModel1JavaLangObjectNull) {


                    UpdateViewModelBaseFormAccountViewModel2 = UpdateViewModel1.getBaseFormAccountViewModel();

                    UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull = (UpdateViewModelBaseFormAccountViewModel2) != (null);
                    if (UpdateViewModelBaseFormAccountViewModel2JavaLangObjectNull) {





                        UpdateViewModelBaseFormAccountViewModel2.clearSelection(UpdateViewModel1.getPhoneError());
                    }
                }
                break;
            }
        }
    }
    /**
     * Turns the local field id that updateRegistration gave an observable into its bit: field n
     * sets bit 1 << n, so field 3 sets 0x8. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsletter((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmailStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorStatus((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFormStatus((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BindingVariables.ALL) mark the bit. Any other property id
     * returns false and triggers no rebind. The six handlers below follow the same rule.
     */
    private boolean onChangeViewModelNewsletter(ObservableBoolean viewModelNewsletter, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailStatus(ObservableInt viewModelEmailStatus, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordStatus(ObservableInt viewModelPasswordStatus, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorStatus(ObservableInt viewModelErrorStatus, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormStatus(ObservableInt viewModelFormStatus, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives mid-pass sets fresh
     * bits and causes another pass instead of being lost. It then rereads only the values whose
     * masks match and applies only the matching view setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateAccountContract viewModel = updateViewModel;
        boolean viewModelHasContactDetailsGet = false;
        int viewModelEmailStatusGet = 0;
        int viewModelFirstNameErrorGet = 0;
        int viewModelErrorStatusGet = 0;
        int viewModelPhoneErrorGet = 0;
        String viewModelNameFieldGet = null;
        String viewModelEmailFieldGet = null;

        // 0x1ff covers all nine bits. Inside, each block tests its own field bit plus 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a change to local field 0 leaves only 0x1. Since 0x1 & 0x181 is nonzero,
            // only this block and its setters run, and the other six observables keep their
            // registrations.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean HasContactDetails = null;
                if (viewModel != null) {
                    HasContactDetails = viewModel.getHasContactDetails();
                }
                // Replaces whatever observable field 0 was listening to, so after a view model
                // swap the old observable no longer triggers rebinds. Passing null just drops the
                // listener.
                updateRegistration(0, HasContactDetails);
                if (HasContactDetails != null) {
                    // With no view model or a null observable the value stays false, and the
                    // setters below receive false.
                    viewModelHasContactDetailsGet = HasContactDetails.get();
                }
            }
            // Local fields map to getters as follows: 1 is email status, 2 is the first-name
            // error, 3 is error status, 4 is the phone error, 5 is the name field and 6 is the
            // email field. Each block reads its value only when its own bit, 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt EmailStatus = null;
                if (viewModel != null) {
                    EmailStatus = viewModel.getEmailStatus();
                }
                updateRegistration(1, EmailStatus);
                if (EmailStatus != null) {
                    viewModelEmailStatusGet = EmailStatus.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt FirstNameError = null;
                if (viewModel != null) {
                    FirstNameError = viewModel.getFirstNameError();
                }
                updateRegistration(2, FirstNameError);
                if (FirstNameError != null) {
                    viewModelFirstNameErrorGet = FirstNameError.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt ErrorStatus = null;
                if (viewModel != null) {
                    ErrorStatus = viewModel.getErrorStatus();
                }
                updateRegistration(3, ErrorStatus);
                if (ErrorStatus != null) {
                    viewModelErrorStatusGet = ErrorStatus.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt PhoneError = null;
                if (viewModel != null) {
                    PhoneError = viewModel.getPhoneError();
                }
                updateRegistration(4, PhoneError);
                if (PhoneError != null) {
                    viewModelPhoneErrorGet = PhoneError.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> NameField = null;
                if (viewModel != null) {
                    NameField = viewModel.getNameField();
                }
                updateRegistration(5, NameField);
                if (NameField != null) {
                    viewModelNameFieldGet = NameField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> EmailField = null;
                if (viewModel != null) {
                    EmailField = viewModel.getEmailField();
                }
                updateRegistration(6, EmailField);
                if (EmailField != null) {
                    viewModelEmailFieldGet = EmailField.get();
                }
            }
        }
        // The email field's text goes to primaryEditText. Null when there is no view model or
        // observable.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.primaryEditText, viewModelEmailFieldGet);
        }
        // 0x100 is only set by invalidateAll: attach the listeners once
        if ((dirtyFlags & 0x100L) != 0) {
            // Each edit text gets its text-changed callback and its inverse listener through one
            // watcher. The switch gets only the inverse listener and no separate checked-change
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.primaryEditText, null, this.tokenWatcherOne, null, emailWatcher);
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, switchWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondaryEditText, null, this.tokenWatcherTwo, null, phoneWatcher);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The resource id comes from getFirstNameError(), and is 0 when the view model or
            // observable is absent.
            TextInputLayoutBindingAdapters.setErrorRes(this.primaryInputLayout, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextInputLayout primaryLayout = this.primaryInputLayout;
            // Passes the email status value together with an integer read from the layout's
            // resources. The resource is looked up on each pass that reaches this block.
            TextInputLayoutBindingAdapters.setErrorQuantity(primaryLayout, viewModelEmailStatusGet,
                    primaryLayout.getResources().getInteger(IntegerResources.primaryErrorQuantity));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Both setters take the same value, so after a pass the switch state and the container
            // visibility never disagree.
            ViewBindingAdapters.setVisible(this.layoutContainer, viewModelHasContactDetailsGet);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelHasContactDetailsGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The text comes from getNameField(), the observable that phoneWatcher writes.
            TextViewBindingAdapter.setText(this.secondaryEditText, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The resource id comes from getPhoneError(), and is 0 when the view model or
            // observable is absent.
            TextInputLayoutBindingAdapters.setErrorRes(this.secondaryInputLayout, viewModelPhoneErrorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextInputLayout secondaryLayout = this.secondaryInputLayout;
            // Same pattern as the primary layout, using the error status value and a second
            // integer resource.
            TextInputLayoutBindingAdapters.setErrorQuantity(secondaryLayout, viewModelErrorStatusGet,
                    secondaryLayout.getResources().getInteger(IntegerResources.secondaryErrorQuantity));
        }
    }

}
