/*
 * Binds an account update form, held in a CardView, to an AccountUpdateViewModel and the
 * BaseFormAccountViewModel it returns, keeping three EditText fields, their TextInputLayout error
 * states and a title TextView in step with observable values. Changes from either side set bits in
 * mDirtyFlags under a lock, and executeBindings later takes and clears those bits and rereads only
 * the observables whose bits are set. Edits flow back through three InverseBindingListeners that
 * write field text into the matching ObservableField. TextChangedCallback and FocusChangeCallback
 * objects route keystrokes and emailField focus into handleTextChanged and handleFocusChange by
 * numeric id.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.view.account.BaseFormAccountViewModel;
import com.obvador.app.platform.view.account.update.AccountUpdateViewModel;

/**
 * Implements both handler interfaces so the callback objects built in the constructor can call
 * back into this binding with the id they were created with: 1, 2 and 4 for text changes, 3 for
 * focus.
 */
public class AccountUpdateBinding extends UpdateAccountBinding implements com.obvador.app.platform.generated.callback.TextChangedCallback.TextChangedHandler, com.obvador.app.platform.generated.callback.FocusChangeCallback.FocusChangeHandler {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression; their indices 8 and 9 come after the tagged
        // views, which is why mapBindings is asked to fill 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.errorText, 9);
    }

    // views
    private final CardView mRoot;
    // two-way binding listeners that push edited text back into the view model
    private InverseBindingListener emailFlagTextWatcher;
    /**
     * Writes lastNameField text into getLastName(); emailFlagTextWatcher above writes
     * firstNameField into getFirstName() and passwordTextWatcher below writes emailField into
     * getPhoneNumber().
     */
    private InverseBindingListener emailTextWatcher;
    private InverseBindingListener passwordTextWatcher;
    // runtime
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    /**
     * Each OnTextChanged here is a TextChangedCallback built in the constructor with id 4, 2 or 1;
     * that id is the sourceId handleTextChanged switches on.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Focus callback with id 3, attached only to emailField in executeBindings.
     */
    @Nullable
    private final View.OnFocusChangeListener mFocusListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and collects the tagged views plus those listed in
     * sViewsWithIds into a 10-slot array, which the private constructor casts into the named view
     * fields.
     */
    public AccountUpdateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AccountUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView, slots 1 to 7 are the layouts, fields and title handed to
        // the superclass, and 8 and 9 are the id-only views; the 8 is the number of observable
        // registration slots, local field ids 0 to 7, used by executeBindings.
        super(bindingComponent, root, 8, (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[7], (android.widget.EditText) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[1], (android.widget.EditText) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[3], (android.widget.EditText) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5], (android.widget.TextView) bindings[9]);
        // Reads the current firstNameField text and stores it only when viewModel, its
        // BaseFormAccountViewModel and getFirstName() are all non-null; if any link is null the
        // edit is not kept in the model.
        this.emailFlagTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getBaseFormAccountViewModel().getFirstName()
                String baseFormAccountViewModelTitleValidity = TextViewBindingAdapter.getTextString(AccountUpdateBinding.this.firstNameField);
                // localize variables for thread safety
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;
                AccountUpdateViewModel viewModel = AccountUpdateBinding.this.viewModel;
                ObservableField<String> viewModelGetBaseFormAccountViewModelTitleValidity = null;
                // viewModel != null
                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModelTitleValidity = viewModelGetBaseFormAccountViewModel.getFirstName();
                    }
                }
                if ((viewModelGetBaseFormAccountViewModelTitleValidity) != (null)) {
                    viewModelGetBaseFormAccountViewModelTitleValidity.set(baseFormAccountViewModelTitleValidity);
                }
            }
        };
        // Same null chain as the listener above, copying lastNameField text into getLastName().
        this.emailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getBaseFormAccountViewModel().getLastName()
                String baseFormAccountViewModelGenderValidity = TextViewBindingAdapter.getTextString(AccountUpdateBinding.this.lastNameField);
                // localize variables for thread safety
                AccountUpdateViewModel viewModel = AccountUpdateBinding.this.viewModel;
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;
                ObservableField<String> viewModelGetBaseFormAccountViewModelGenderValidity = null;
                // viewModel != null
                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModelGenderValidity = viewModelGetBaseFormAccountViewModel.getLastName();
                    }
                }
                if ((viewModelGetBaseFormAccountViewModelGenderValidity) != (null)) {
                    viewModelGetBaseFormAccountViewModelGenderValidity.set(baseFormAccountViewModelGenderValidity);
                }
            }
        };
        // Same null chain again, copying emailField text into getPhoneNumber().
        this.passwordTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getBaseFormAccountViewModel().getPhoneNumber()
                String baseFormAccountViewModelCountryCode = TextViewBindingAdapter.getTextString(AccountUpdateBinding.this.emailField);
                // localize variables for thread safety
                AccountUpdateViewModel viewModel = AccountUpdateBinding.this.viewModel;
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;
                ObservableField<String> viewModelGetBaseFormAccountViewModelCountryCode = null;
                // viewModel != null
                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModelCountryCode = viewModelGetBaseFormAccountViewModel.getPhoneNumber();
                    }
                }
                if ((viewModelGetBaseFormAccountViewModelCountryCode) != (null)) {
                    viewModelGetBaseFormAccountViewModelCountryCode.set(baseFormAccountViewModelCountryCode);
                }
            }
        };
        // Clears the tags inflation left on each bound view, which mapBindings used to find them;
        // setRootTag then tags the root so the binding can be looked up from that view.
        this.titleView.setTag(null);
        this.firstNameField.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameField.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // These ids must match the case labels in handleTextChanged (1, 2, 4); an id with no case
        // makes its field's edits clear nothing.
        this.mCallback4 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 4);
        this.mCallback2 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 2);
        this.mCallback1 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 1);
        this.mFocusListener = new com.obvador.app.platform.generated.callback.FocusChangeCallback(this, 3);
        // Sets the invalidate bit so the first executeBindings reads every observable and attaches
        // the text watchers and focus listener, which happens only on passes that carry bit 0x200.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails in the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AccountUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdateViewModel viewModel) {
        // Bit 0x100 marks the model itself as changed; every read mask in executeBindings includes
        // it, so a new model makes all observables be reread and their registrations move to the
        // new objects.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; taking the same lock as the
            // writers makes a bit set on another thread visible here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, also replacing the field's initial -1: bit 0x200 is in
            // every mask used by executeBindings, so it alone forces a full pass, and it is the
            // only bit that wires the listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Local field 3 is the title selection registered in executeBindings; a change reported as
     * BindingVariables.all sets bit 0x8 (1 << 3) and returns true so the base class schedules a
     * rebind, while any other property id is ignored.
     */
    private boolean onChangeViewModelField3(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the gender selection, maps to bit 0x4.
     */
    private boolean onChangeViewModelField2(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the country code selection, maps to bit 0x40 (1 << 6).
     */
    private boolean onChangeViewModelField6(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the dial code selection, maps to bit 0x2.
     */
    private boolean onChangeViewModelField1(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the first name text, maps to bit 0x1.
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

    /**
     * Local field 7, the last name text, maps to bit 0x80.
     */
    private boolean onChangeViewModelField7(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the phone number text, maps to bit 0x10.
     */
    private boolean onChangeViewModelField4(ObservableField<String> viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the title resource observable, maps to bit 0x20, which is left out of the
     * 0x3df mask so it never causes the base form model to be fetched.
     */
    private boolean onChangeViewModelField5(ObservableInt viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the switch
        // casts the object to the type registered in that slot; an unknown slot returns false and
        // nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelField1((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelField2((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelField3((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelField4((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelField5((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelField6((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelField7((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // editing a field clears the selection tied to it
        switch (sourceId) {
            // Id 1 belongs to firstNameField and clears the title selection; ids 2 and 4 below do
            // the same for lastNameField with the gender selection and emailField with the country
            // code selection. Nothing happens while viewModel or its base form model is null, and
            // any other id falls through the switch.
            case 1 : {
                com.obvador.app.platform.view.account.update.AccountUpdateViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;

                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModel.clearSelection(viewModelGetBaseFormAccountViewModel.getTitleSelection());
                    }
                }
                break;
            }
            case 2 : {
                com.obvador.app.platform.view.account.update.AccountUpdateViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;

                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModel.clearSelection(viewModelGetBaseFormAccountViewModel.getGenderSelection());
                    }
                }
                break;
            }
            case 4 : {
                com.obvador.app.platform.view.account.update.AccountUpdateViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavalangObjectNull = false;
                BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;

                viewModelJavalangObjectNull = (viewModel) != (null);
                // viewModel.getBaseFormAccountViewModel() != null
                boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
                if (viewModelJavalangObjectNull) {
                    viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

                    viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
                    if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                        viewModelGetBaseFormAccountViewModel.clearSelection(viewModelGetBaseFormAccountViewModel.getCountryCodeSelection());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void handleFocusChange(int localCallbackId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // Only one focus callback exists, so localCallbackId is not checked; callbackArg_1 is the
        // hasFocus flag, forwarded to setPhoneFormatted each time emailField gains or loses focus,
        // unless viewModel or its base form model is null.
        com.obvador.app.platform.view.account.update.AccountUpdateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavalangObjectNull = false;
        BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;

        viewModelJavalangObjectNull = (viewModel) != (null);
        // viewModel.getBaseFormAccountViewModel() != null
        boolean viewModelGetBaseFormAccountViewModelJavalangObjectNull = false;
        if (viewModelJavalangObjectNull) {
            viewModelGetBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();

            viewModelGetBaseFormAccountViewModelJavalangObjectNull = (viewModelGetBaseFormAccountViewModel) != (null);
            if (viewModelGetBaseFormAccountViewModelJavalangObjectNull) {
                viewModelGetBaseFormAccountViewModel.setPhoneFormatted(callbackArg_1);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AccountUpdateViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when a model or observable is missing; for
        // example a null viewModel with bit 0x100 set gives all three fields null text and passes
        // 0 to each error setter.
        ObservableInt viewModelGetTitleRes = null;
        int viewModelGetTitleResGet = 0;
        BaseFormAccountViewModel viewModelGetBaseFormAccountViewModel = null;
        ObservableField<String> viewModelGetBaseFormAccountViewModelFirstName = null;
        String viewModelGetBaseFormAccountViewModelFirstNameGet = null;
        ObservableInt viewModelGetBaseFormAccountViewModelDialCodeSelection = null;
        int viewModelGetBaseFormAccountViewModelDialCodeSelectionGet = 0;
        ObservableInt viewModelGetBaseFormAccountViewModelGenderSelection = null;
        int viewModelGetBaseFormAccountViewModelGenderSelectionGet = 0;
        ObservableInt viewModelGetBaseFormAccountViewModelTitleSelection = null;
        int viewModelGetBaseFormAccountViewModelTitleSelectionGet = 0;
        ObservableField<String> viewModelGetBaseFormAccountViewModelPhoneNumber = null;
        String viewModelGetBaseFormAccountViewModelPhoneNumberGet = null;
        ObservableInt viewModelGetBaseFormAccountViewModelCountryCodeSelection = null;
        int viewModelGetBaseFormAccountViewModelCountryCodeSelectionGet = 0;
        ObservableField<String> viewModelGetBaseFormAccountViewModelLastName = null;
        String viewModelGetBaseFormAccountViewModelLastNameGet = null;

        // 0x3ff covers all ten bits; when none is set no model reads happen, and every view update
        // below is skipped as well because each of its masks is a subset.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x320 is the title resource bit 0x20 plus the model bit 0x100 and the invalidate bit
            // 0x200.
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.getTitleRes()
                viewModelGetTitleRes = (viewModel != null) ? viewModel.getTitleRes() : null;
                // updateRegistration listens to the observable in slot 5, replacing the listener
                // on whatever object was in that slot before, and only unregisters when the value
                // is null.
                updateRegistration(5, viewModelGetTitleRes);

                if (viewModelGetTitleRes != null) {
                    // read viewModel.getTitleRes().get()
                    viewModelGetTitleResGet = viewModelGetTitleRes.get();
                }
            }
            // 0x3df is every bit except 0x20. Example: a last-name edit gives dirtyFlags 0x80,
            // which passes this test and the 0x380 test below while 0x301, 0x302 and the other
            // sub-masks give zero, so only getLastName() is reread and only lastNameField is
            // rebound.
            if ((dirtyFlags & 0x3dfL) != 0) {
                // read viewModel.getBaseFormAccountViewModel()
                viewModelGetBaseFormAccountViewModel = (viewModel != null) ? viewModel.getBaseFormAccountViewModel() : null;

                // Each sub-mask is that observable's own bit plus 0x300, and the view update below
                // uses the same mask, so a local is written to its view only in a pass that
                // refreshed it.
                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getFirstName()
                    viewModelGetBaseFormAccountViewModelFirstName = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getFirstName() : null;
                    updateRegistration(0, viewModelGetBaseFormAccountViewModelFirstName);

                    if ((viewModelGetBaseFormAccountViewModelFirstName) != (null)) {
                        viewModelGetBaseFormAccountViewModelFirstNameGet = viewModelGetBaseFormAccountViewModelFirstName.get();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getDialCodeSelection()
                    viewModelGetBaseFormAccountViewModelDialCodeSelection = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getDialCodeSelection() : null;
                    updateRegistration(1, viewModelGetBaseFormAccountViewModelDialCodeSelection);

                    if ((viewModelGetBaseFormAccountViewModelDialCodeSelection) != (null)) {
                        viewModelGetBaseFormAccountViewModelDialCodeSelectionGet = viewModelGetBaseFormAccountViewModelDialCodeSelection.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getGenderSelection()
                    viewModelGetBaseFormAccountViewModelGenderSelection = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getGenderSelection() : null;
                    updateRegistration(2, viewModelGetBaseFormAccountViewModelGenderSelection);

                    if ((viewModelGetBaseFormAccountViewModelGenderSelection) != (null)) {
                        viewModelGetBaseFormAccountViewModelGenderSelectionGet = viewModelGetBaseFormAccountViewModelGenderSelection.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getTitleSelection()
                    viewModelGetBaseFormAccountViewModelTitleSelection = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getTitleSelection() : null;
                    updateRegistration(3, viewModelGetBaseFormAccountViewModelTitleSelection);

                    if ((viewModelGetBaseFormAccountViewModelTitleSelection) != (null)) {
                        viewModelGetBaseFormAccountViewModelTitleSelectionGet = viewModelGetBaseFormAccountViewModelTitleSelection.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getPhoneNumber()
                    viewModelGetBaseFormAccountViewModelPhoneNumber = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getPhoneNumber() : null;
                    updateRegistration(4, viewModelGetBaseFormAccountViewModelPhoneNumber);

                    if ((viewModelGetBaseFormAccountViewModelPhoneNumber) != (null)) {
                        viewModelGetBaseFormAccountViewModelPhoneNumberGet = viewModelGetBaseFormAccountViewModelPhoneNumber.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getCountryCodeSelection()
                    viewModelGetBaseFormAccountViewModelCountryCodeSelection = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getCountryCodeSelection() : null;
                    updateRegistration(6, viewModelGetBaseFormAccountViewModelCountryCodeSelection);

                    if ((viewModelGetBaseFormAccountViewModelCountryCodeSelection) != (null)) {
                        viewModelGetBaseFormAccountViewModelCountryCodeSelectionGet = viewModelGetBaseFormAccountViewModelCountryCodeSelection.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.getBaseFormAccountViewModel().getLastName()
                    viewModelGetBaseFormAccountViewModelLastName = (viewModelGetBaseFormAccountViewModel != null) ? viewModelGetBaseFormAccountViewModel.getLastName() : null;
                    updateRegistration(7, viewModelGetBaseFormAccountViewModelLastName);

                    if ((viewModelGetBaseFormAccountViewModelLastName) != (null)) {
                        viewModelGetBaseFormAccountViewModelLastNameGet = viewModelGetBaseFormAccountViewModelLastName.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.titleView.setText(viewModelGetTitleResGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so a value just pushed by an inverse listener comes back without resetting the
            // cursor.
            TextViewBindingAdapter.setText(this.firstNameField, viewModelGetBaseFormAccountViewModelFirstNameGet);
        }
        // Runs only on passes with the invalidate bit, normally once after construction: each
        // field gets its text callback, which clears its selection, and its inverse listener for
        // two-way text, and emailField also gets the focus listener.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, emailFlagTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback2, (TextViewBindingAdapter.AfterTextChanged) null, emailTextWatcher);
            this.emailField.setOnFocusChangeListener(this.mFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback4, (TextViewBindingAdapter.AfterTextChanged) null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // firstNameLayout's error input is the title selection value, passed through as read.
            TextBindingsKt.setErrorRes(this.firstNameLayout, viewModelGetBaseFormAccountViewModelTitleSelectionGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, viewModelGetBaseFormAccountViewModelLastNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // lastNameLayout's error input is the gender selection value.
            TextBindingsKt.setErrorRes(this.lastNameLayout, viewModelGetBaseFormAccountViewModelGenderSelectionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, viewModelGetBaseFormAccountViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // emailLayout is fed by two observables, the country code selection here and the dial
            // code selection below; when both bits are set in one pass, setErrorQuantity runs
            // second.
            TextBindingsKt.setErrorRes(this.emailLayout, viewModelGetBaseFormAccountViewModelCountryCodeSelectionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Passes the dial code selection value together with R.integer.field_error_quantity,
            // read from the layout's Resources on each such pass.
            TextBindingsKt.setErrorQuantity(this.emailLayout, viewModelGetBaseFormAccountViewModelDialCodeSelectionGet, this.emailLayout.getResources().getInteger(R.integer.field_error_quantity));
        }
    }
}
