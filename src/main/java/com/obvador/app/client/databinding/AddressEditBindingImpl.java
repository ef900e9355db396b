/*
 * Binds an address edit form to its view model. Each text input and the switch shows one
 * observable of the view model's form, and a two-way listener writes the user's edits back into
 * that same observable. Each observable the binding reads sits in a numbered slot: a change in
 * slot n sets dirty bit 1 << n in mDirtyFlags, a new view model sets 0x20000 and a full rebind
 * sets 0x40000. executeBindings snapshots and clears these bits, rereads only the observables
 * whose bits are set, and then writes their values into the views. Text watchers clear the error
 * code shown on a field's own layout as soon as the user types in that field, and edits in
 * phoneInput reset the view model's counters.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView;
import com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView;
import com.obvador.app.client.presentation.databinding.BindingAdaptersKt;
import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

/**
 * The class is its own TextChangedCallback handler. Each of the seven text callbacks built in the
 * constructor calls back into onTextChanged2 with its own source id, and that id decides what gets
 * reset.
 */
public class AddressEditBindingImpl extends AddressEditBinding implements TextChangedCallback.Handler2 {

    /**
     * There are no included layouts, so mapBindings collects every view directly from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This stays null in the static block, so mapBindings gets no separate id table.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * This holds bindings[0], the layout's root view. The superclass constructor receives bindings
     * 1 to 17.
     */
    private final LinearLayout rootLayout;
    /**
     * The number passed to each TextChangedCallback is the case onTextChanged2 runs. The input
     * each callback ends up on is chosen in executeBindings under bit 0x40000; for example,
     * line2Callback (id 3) is attached to firstNameInput.
     */
    private final TextViewBindingAdapter.OnTextChanged stateCallback;
    private final TextViewBindingAdapter.OnTextChanged countryCallback;
    private final TextViewBindingAdapter.OnTextChanged saveCallback;
    private final TextViewBindingAdapter.OnTextChanged cityCallback;
    private final TextViewBindingAdapter.OnTextChanged defaultAddressCallback;
    private final TextViewBindingAdapter.OnTextChanged line2Callback;
    private final TextViewBindingAdapter.OnTextChanged line1Callback;

    /**
     * Two-way binding listener for firstNameInput. It runs after the user edits the view and copies
     * the text back into the form observable that executeBindings reads for this view.
     */
    private InverseBindingListener line1Listener = new InverseBindingListener() {
        // Every step of the view model, form and observable chain is null-checked, so an edit made
        // before a view model or form is set is dropped instead of stored.
        @Override
        public void onChange() {
            // Setting nameValue below marks slot 0 dirty, so the next pass writes the same text
            // back into firstNameInput. TextViewBindingAdapter.setText leaves a view alone when
            // its text is unchanged, which stops this round trip from disturbing typing.
            String line1Value = TextViewBindingAdapter.getTextString(firstNameInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getNameValue();

                    if (observable != null) {
                        observable.set(line1Value);
                    }
                }
            }
        }
    };

    /**
     * Copies lastNameInput's text into the form's phoneValue. Slot 11 (bit 0x800) reads that same
     * observable back into lastNameInput.
     */
    private InverseBindingListener line2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String line2Value = TextViewBindingAdapter.getTextString(lastNameInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getPhoneValue();

                    if (observable != null) {
                        observable.set(line2Value);
                    }
                }
            }
        }
    };

    /**
     * Copies addressOneInput's text into addressValue. Slot 3 (bit 0x8) reads it back into
     * addressOneInput.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityValue = TextViewBindingAdapter.getTextString(addressOneInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getAddressValue();

                    if (observable != null) {
                        observable.set(cityValue);
                    }
                }
            }
        }
    };

    /**
     * Copies addressTwoInput's text into the form's streetValue. Slot 12 (bit 0x1000) reads it
     * back into addressTwoInput.
     */
    private InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postalCodeValue = TextViewBindingAdapter.getTextString(addressTwoInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getStreetValue();

                    if (observable != null) {
                        observable.set(postalCodeValue);
                    }
                }
            }
        }
    };

    /**
     * Copies cityInput's text into the form's postalValue. Slot 2 (bit 0x4) reads it back into
     * cityInput.
     */
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stateValue = TextViewBindingAdapter.getTextString(cityInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getPostalValue();

                    if (observable != null) {
                        observable.set(stateValue);
                    }
                }
            }
        }
    };

    /**
     * Copies postalCodeInput's text into postalCodeValue. Slot 8 (bit 0x100) reads it back into
     * postalCodeInput.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = TextViewBindingAdapter.getTextString(postalCodeInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getPostalCodeValue();

                    if (observable != null) {
                        observable.set(phoneValue);
                    }
                }
            }
        }
    };

    /**
     * Unlike the text listeners, this one reads the switch's checked state. It stores that state
     * in the form's isSaveEnabled, which is slot 1 (bit 0x2), and the same observable sets the
     * switch through setChecked on the next pass.
     */
    private InverseBindingListener defaultAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean defaultAddressValue = defaultSwitch.isChecked();
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableBoolean observable = form.isSaveEnabled();

                    if (observable != null) {
                        observable.set(defaultAddressValue);
                    }
                }
            }
        }
    };

    /**
     * Copies phoneInput's text into the form's cityValue, which is slot 9 (bit 0x200). The phone
     * input's maximum length comes from a different observable, the view model's errorObservable.
     */
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryValue = TextViewBindingAdapter.getTextString(phoneInput);
            AddressBookViewModel viewModel = (AddressEditBindingImpl.this).viewModel;

            if (viewModel != null) {
                final AddressFormState form = viewModel.getForm();

                if (form != null) {
                    ObservableField<String> observable = form.getCityValue();

                    if (observable != null) {
                        observable.set(countryValue);
                    }
                }
            }
        }
    };
    /**
     * Bits 0 to 16 mirror observable slots 0 to 16, bit 17 (0x20000) marks a new view model and
     * bit 18 (0x40000) marks a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * reports work even before the constructor's invalidateAll narrows the value to 0x40000.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    /**
     * 18 is the number of views mapBindings collects, at indices 0 to 17. The private constructor
     * casts each index to its view type.
     */
    public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, 0 to 16, which is the same range onFieldChange
        // handles.
        super(bindingComponent, root, 17
                , (HotTopicCountryPickerView) bindings[15]
                , (EditText) bindings[7]
                , (EditText) bindings[9]
                , (EditText) bindings[11]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[14]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[13]
                , (HotTopicStatePickerView) bindings[12]
                , (SwitchCompat) bindings[1]
                , (EditText) bindings[17]
                , (TextInputLayout) bindings[16]
        );
        // Once the views are held in fields, the tags mapBindings used to find them are cleared.
        countryPicker.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        addressOneInput.setTag(null);
        addressTwoInput.setTag(null);
        cityInput.setTag(null);
        postalCodeInput.setTag(null);
        firstNameLayout.setTag(null);
        lastNameLayout.setTag(null);
        addressOneLayout.setTag(null);
        addressTwoLayout.setTag(null);
        cityLayout.setTag(null);
        postalCodeLayout.setTag(null);
        statePicker.setTag(null);
        defaultSwitch.setTag(null);
        phoneInput.setTag(null);
        phoneLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view.
        setRootTag(root);
        // These callbacks are created before invalidateAll, so the first pass that attaches them
        // to the inputs finds them already set.
        stateCallback = new TextChangedCallback(this, 5);
        countryCallback = new TextChangedCallback(this, 1);
        saveCallback = new TextChangedCallback(this, 6);
        cityCallback = new TextChangedCallback(this, 2);
        defaultAddressCallback = new TextChangedCallback(this, 7);
        line2Callback = new TextChangedCallback(this, 3);
        line1Callback = new TextChangedCallback(this, 4);
        // Sets only bit 0x40000. Every mask in executeBindings includes that bit, so the first
        // pass reads every observable, writes every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Accepts only variable id 21, the view model. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (21 == variableId) {
            setViewModel((AddressFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every mask that reads the form includes bit 0x20000. The next pass therefore rereads all
     * form observables and moves each slot's registration to the new form, and it also hands the
     * pickers their new view models.
     */
    @Override
    public void setViewModel(AddressFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps any bits already set by pending observable changes.
            mDirtyFlags |= 0x20000L;
        }
        // Observers of property 21 are told of the new view model before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; this layout has no included bindings whose
     * state would need checking.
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

    @Override
    public void invalidateAll() {
        // This assigns instead of ORing, because every mask includes 0x40000 and so any other bits
        // would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Runs after the text changes in an input; the text and its ranges are not used. Every case
     * first checks the view model, and cases 1 to 6 also check the form, so typing before either
     * is set changes nothing.
     */
    @Override
    public final void onTextChanged2(int sourceId, CharSequence a, int start, int before, int count) {
        boolean viewModelFormIsNotNull3;
        AddressFormViewModel viewModel3 = viewModel;

        // Each source id resets one thing: 1 cityErrorCode, 2 streetErrorCode, 3 stateErrorCode, 4
        // phoneErrorCode, 5 postalErrorCode, 6 deliveryErrorCode and 7 the view model's counters.
        // Combined with the pairing in executeBindings, typing in an input clears the code its own
        // layout shows; for example, firstNameInput carries id 3 and firstNameLayout shows
        // stateErrorCode.
        switch (sourceId) {
            case 1: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getCityErrorCode());
                    }
                }
                break;
            }
            case 2: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getStreetErrorCode());
                    }
                }
                break;
            }
            case 3: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getStateErrorCode());
                    }
                }
                break;
            }
            case 4: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getPhoneErrorCode());
                    }
                }
                break;
            }
            case 5: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getPostalErrorCode());
                    }
                }
                break;
            }
            case 6: {
                viewModelFormIsNotNull3 = viewModel3 != null;
                if (viewModelFormIsNotNull3) {
                    final AddressFormState form = viewModel3.getForm();
                    viewModelFormIsNotNull3 = form != null;
                    if (viewModelFormIsNotNull3) {
                        form.resetErrorCode(form.getDeliveryErrorCode());
                    }
                }
                break;
            }
            // Case 7 acts on the view model itself, not the form, so it runs even when getForm
            // returns null.
            case 7: {
                final AddressFormViewModel viewModel = viewModel3;
                viewModelFormIsNotNull3 = viewModel != null;
                if (viewModelFormIsNotNull3) {
                    viewModel.resetCounters();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }

    /**
     * Runs when the observable registered in slot localFieldId changes. The cast in each case
     * matches the type executeBindings registers in that slot, and returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLine1Changed((ObservableField<String>) object
                        , fieldId);
            }
            case 1: {
                return onDefaultChanged((ObservableBoolean) object
                        , fieldId);
            }
            case 2: {
                return onLine2Changed((ObservableField<String>) object
                        , fieldId);
            }
            case 3: {
                return onCityChanged((ObservableField<String>) object
                        , fieldId);
            }
            case 4: {
                return onPostalCodeChanged((ObservableInt) object
                        , fieldId);
            }
            case 5: {
                return onStateChanged((ObservableInt) object
                        , fieldId);
            }
            case 6: {
                return onCountryChanged((ObservableInt) object
                        , fieldId);
            }
            case 7: {
                return onPhoneChanged((ObservableInt) object
                        , fieldId);
            }
            case 8: {
                return onStateNameChanged((ObservableField<String>) object
                        , fieldId);
            }
            case 9: {
                return onPhoneNumberChanged((ObservableField<String>) object
                        , fieldId);
            }
            case 10: {
                return onSaveEnabledChanged((ObservableInt) object
                        , fieldId);
            }
            case 11: {
                return onCountryNameChanged((ObservableField<String>) object
                        , fieldId);
            }
            case 12: {
                return onPickerTextChanged((ObservableField<String>) object
                        , fieldId);
            }
            case 13: {
                return onPickerVisibilityChanged((ObservableInt) object
                        , fieldId);
            }
            case 14: {
                return onErrorChanged((ObservableInt) object
                        , fieldId);
            }
            case 15: {
                return onLoadingChanged((ObservableInt) object
                        , fieldId);
            }
            case 16: {
                return onListChanged((ObservableInt) object
                        , fieldId);
            }
        }
        // Slots outside 0 to 16 report no change, so no rebind is requested.
        return false;
    }

    /**
     * Every slot handler follows one rule. Field id 0, which an observable field or ObservableInt
     * reports when its value changes, sets bit 1 << slot and returns true; any other field id is
     * ignored. For slot 0 (nameValue), that bit is 0x1.
     */
    private boolean onLine1Changed(ObservableField<String> line1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLine2Changed(ObservableField<String> line2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCityChanged(ObservableField<String> city, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds the form's nameErrorCode, which is bit 0x10 and feeds bindPhoneErrorState on
     * phoneLayout.
     */
    private boolean onPostalCodeChanged(ObservableInt postalCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds cityErrorCode, bit 0x20, which is shown on addressTwoLayout.
     */
    private boolean onStateChanged(ObservableInt state, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds streetErrorCode, bit 0x40, which is shown on cityLayout.
     */
    private boolean onCountryChanged(ObservableInt country, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds stateErrorCode, bit 0x80, which is shown on firstNameLayout.
     */
    private boolean onPhoneChanged(ObservableInt phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStateNameChanged(ObservableField<String> stateName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPhoneNumberChanged(ObservableField<String> phoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 holds countryErrorCode, bit 0x400, which feeds bindPhoneError on phoneLayout.
     */
    private boolean onSaveEnabledChanged(ObservableInt saveEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountryNameChanged(ObservableField<String> countryName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPickerTextChanged(ObservableField<String> pickerText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 holds postalErrorCode, bit 0x2000, which is shown on addressOneLayout.
     */
    private boolean onPickerVisibilityChanged(ObservableInt pickerVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 holds deliveryErrorCode, bit 0x4000, which is shown on postalCodeLayout.
     */
    private boolean onErrorChanged(ObservableInt error, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 is the view model's errorObservable, not a form field. Its bit, 0x8000, is the one
     * left out of the 0x77fff form mask.
     */
    private boolean onLoadingChanged(ObservableInt loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds isSaveEnabled, bit 0x2, which drives the switch's checked state.
     */
    private boolean onDefaultChanged(ObservableBoolean default_, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 holds phoneErrorCode, bit 0x10000, which is shown on lastNameLayout. Its mask,
     * 0x70000, is 0x60000 plus this bit.
     */
    private boolean onListChanged(ObservableInt list, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Every read happens first and every view write last, so each write uses values read in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock means a change arriving while views are being written
        // sets a fresh bit and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is read once into a local, so a concurrent setViewModel cannot switch
        // view models partway through the pass.
        AddressFormViewModel viewModel = this.viewModel;
        // Every local starts at null, 0 or false. Those defaults are what the views receive when
        // the view model, the form or an observable is missing.
        AddressFormState form5 = null;
        ObservableField<String> name = null;
        String name1 = null;
        ObservableBoolean defaultObservable = null;
        boolean default1 = false;
        CountryPickerViewModel viewModel2 = null;
        StateSelector stateSelector2 = null;
        ObservableField<String> postalObservable = null;
        String postal3 = null;
        ObservableField<String> viewModelFormAddressGetValue = null;
        String address6 = null;
        ObservableInt countryStatusObservable = null;
        int countryStatusCode = 0;
        ObservableInt cityErrorObservable = null;
        int cityErrorCode = 0;
        ObservableInt streetErrorObservable = null;
        int errorOnStreetGetValue = 0;
        ObservableInt stateErrorObservable = null;
        int errorOnStateGetValue = 0;
        ObservableField<String> postalCodeValueObservable = null;
        String postalCodeValue = null;
        ObservableField<String> cityObservable = null;
        String cityValue = null;
        ObservableInt countryErrorObservable = null;
        int errorOnCountryGetValue = 0;
        ObservableField<String> phoneValueObservable = null;
        String phoneStr = null;
        ObservableField<String> streetObservable = null;
        String streetValue = null;
        ObservableInt postalErrorObservable = null;
        int errorOnPostalGetValue = 0;
        ObservableInt deliveryErrorObservable = null;
        int errorOnDeliveryGetValue = 0;
        ObservableInt phoneErrorObservable = null;
        int errorOnPhoneGetValue = 0;
        ObservableInt errorObservable = null;
        int viewModelErrorGetValue = 0;

        // 0x7ffff covers all 19 bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x77fff is every bit except 0x8000. The form is read unless the only change is
            // errorObservable, which lives on the view model.
            if ((dirtyFlags & 0x77fffL) != 0) {

                    // With a null view model, form5 stays null and each slot below is registered
                    // to null, which detaches the listeners from the old form.
                    if (viewModel != null) {
                        // read viewModel.form
                        form5 = viewModel.getForm();
                    }

                    // Worked case: an edit in firstNameInput sets bit 0x1, so this block rereads
                    // nameValue and the write phase refreshes firstNameInput. A block such as
                    // 0x60800 computes 0x1 & 0x60800 = 0 and is skipped.
                    if ((dirtyFlags & 0x60001L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.nameValue
                                name = form5.getNameValue();
                            }
                            // Registering again on each pass moves the listener to the current
                            // form's observable, so changes on a replaced form stop marking this
                            // binding dirty.
                            updateRegistration(0, name);

                            if (name != null) {
                                // read viewModel.form.nameValue.get()
                                name1 = name.get();
                            }
                    }
                    // This block reads the form's isSaveEnabled into default1, which becomes the
                    // switch's checked state.
                    if ((dirtyFlags & 0x60002L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.defaultAddress
                                defaultObservable = form5.isSaveEnabled();
                            }
                            updateRegistration(1, defaultObservable);

                            if (defaultObservable != null) {
                                // read viewModel.form.defaultAddress.get()
                                default1 = defaultObservable.get();
                            }
                    }
                    // presenter and stateSelector have no slot, so they are reread only when the
                    // view model is replaced or on a full rebind, never when a single form field
                    // changes.
                    if ((dirtyFlags & 0x60000L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.presenter
                                viewModel2 = form5.getPresenter();
                                // read viewModel.form.stateSelector
                                stateSelector2 = form5.getStateSelector();
                            }
                    }
                    if ((dirtyFlags & 0x60004L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.postalValue
                                postalObservable = form5.getPostalValue();
                            }
                            updateRegistration(2, postalObservable);

                            if (postalObservable != null) {
                                // read viewModel.form.postalValue.get()
                                postal3 = postalObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60008L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.addressValue
                                viewModelFormAddressGetValue = form5.getAddressValue();
                            }
                            updateRegistration(3, viewModelFormAddressGetValue);

                            if (viewModelFormAddressGetValue != null) {
                                // read viewModel.form.addressValue.get()
                                address6 = viewModelFormAddressGetValue.get();
                            }
                    }
                    // Slot 4 takes the form's nameErrorCode, and its value reaches phoneLayout
                    // through bindPhoneErrorState.
                    if ((dirtyFlags & 0x60010L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.countryStatusCode
                                countryStatusObservable = form5.getNameErrorCode();
                            }
                            updateRegistration(4, countryStatusObservable);

                            if (countryStatusObservable != null) {
                                // read viewModel.form.countryStatusCode.get()
                                countryStatusCode = countryStatusObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60020L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.cityErrorCode
                                cityErrorObservable = form5.getCityErrorCode();
                            }
                            updateRegistration(5, cityErrorObservable);

                            if (cityErrorObservable != null) {
                                // read viewModel.form.cityErrorCode.get()
                                cityErrorCode = cityErrorObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60040L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.streetErrorCode
                                streetErrorObservable = form5.getStreetErrorCode();
                            }
                            updateRegistration(6, streetErrorObservable);

                            if (streetErrorObservable != null) {
                                // read viewModel.form.streetErrorCode.get()
                                errorOnStreetGetValue = streetErrorObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60080L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.stateErrorCode
                                stateErrorObservable = form5.getStateErrorCode();
                            }
                            updateRegistration(7, stateErrorObservable);

                            if (stateErrorObservable != null) {
                                // read viewModel.form.stateErrorCode.get()
                                errorOnStateGetValue = stateErrorObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60100L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.postalCodeValue
                                postalCodeValueObservable = form5.getPostalCodeValue();
                            }
                            updateRegistration(8, postalCodeValueObservable);

                            if (postalCodeValueObservable != null) {
                                // read viewModel.form.postalCodeValue.get()
                                postalCodeValue = postalCodeValueObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60200L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.cityValue
                                cityObservable = form5.getCityValue();
                            }
                            updateRegistration(9, cityObservable);

                            if (cityObservable != null) {
                                // read viewModel.form.cityValue.get()
                                cityValue = cityObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60400L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.countryErrorCode
                                countryErrorObservable = form5.getCountryErrorCode();
                            }
                            updateRegistration(10, countryErrorObservable);

                            if (countryErrorObservable != null) {
                                // read viewModel.form.countryErrorCode.get()
                                errorOnCountryGetValue = countryErrorObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.phoneValue
                                phoneValueObservable = form5.getPhoneValue();
                            }
                            updateRegistration(11, phoneValueObservable);

                            if (phoneValueObservable != null) {
                                // read viewModel.form.phoneValue.get()
                                phoneStr = phoneValueObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x61000L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.streetValue
                                streetObservable = form5.getStreetValue();
                            }
                            updateRegistration(12, streetObservable);

                            if (streetObservable != null) {
                                // read viewModel.form.streetValue.get()
                                streetValue = streetObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x62000L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.postalErrorCode
                                postalErrorObservable = form5.getPostalErrorCode();
                            }
                            updateRegistration(13, postalErrorObservable);

                            if (postalErrorObservable != null) {
                                // read viewModel.form.postalErrorCode.get()
                                errorOnPostalGetValue = postalErrorObservable.get();
                            }
                    }
                    if ((dirtyFlags & 0x64000L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.deliveryErrorCode
                                deliveryErrorObservable = form5.getDeliveryErrorCode();
                            }
                            updateRegistration(14, deliveryErrorObservable);

                            if (deliveryErrorObservable != null) {
                                // read viewModel.form.deliveryErrorCode.get()
                                errorOnDeliveryGetValue = deliveryErrorObservable.get();
                            }
                    }
                    // The phone error code takes slot 16, because slot 15 belongs to
                    // errorObservable, which is read outside the form block.
                    if ((dirtyFlags & 0x70000L) != 0) {

                            if (form5 != null) {
                                // read viewModel.form.phoneErrorCode
                                phoneErrorObservable = form5.getPhoneErrorCode();
                            }
                            updateRegistration(16, phoneErrorObservable);

                            if (phoneErrorObservable != null) {
                                // read viewModel.form.phoneErrorCode.get()
                                errorOnPhoneGetValue = phoneErrorObservable.get();
                            }
                    }
            }
                // This block sits outside the form block and reads from the view model directly.
                // Its mask, 0x68000, is the view model and rebind bits plus slot 15's 0x8000.
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorObservable
                            errorObservable = viewModel.getErrorObservable();
                        }
                        updateRegistration(15, errorObservable);

                        if (errorObservable != null) {
                            // read viewModel.errorObservable.get()
                            viewModelErrorGetValue = errorObservable.get();
                        }
                }
        }
            // The picker views get their view models whenever the view model or rebind bit is set;
            // with a null form, both get null.
            if ((dirtyFlags & 0x60000L) != 0) {
                countryPicker.setViewModel(viewModel2);
                statePicker.setViewModel(stateSelector2);
            }
            // Watchers and change listeners are attached only on a full rebind, and setViewModel
            // does not attach them again. The listeners look up the current view model each time
            // they run.
            if ((dirtyFlags & 0x40000L) != 0) {
                countryPicker.setAddressBook(true);
                // The after-change slot gets the callback whose source id clears this input's own
                // layout error: id 3, stateErrorCode, shown on firstNameLayout. The last argument
                // is the two-way listener that stores the text in nameValue.
                TextViewBindingAdapter.setTextWatcher(firstNameInput, null, line2Callback, null, line1Listener);
                // For lastNameInput, id 4 resets phoneErrorCode, the error on lastNameLayout, and
                // line2Listener stores the text in phoneValue.
                TextViewBindingAdapter.setTextWatcher(lastNameInput, null, line1Callback, null, line2Listener);
                // For addressOneInput, id 5 resets postalErrorCode, the error on addressOneLayout,
                // and cityListener stores the text in addressValue.
                TextViewBindingAdapter.setTextWatcher(addressOneInput, null, stateCallback, null, cityListener);
                // For addressTwoInput, id 1 resets cityErrorCode, the error on addressTwoLayout,
                // and postalCodeListener stores the text in streetValue.
                TextViewBindingAdapter.setTextWatcher(addressTwoInput, null, countryCallback, null, postalCodeListener);
                // For cityInput, id 2 resets streetErrorCode, the error on cityLayout, and
                // stateListener stores the text in postalValue.
                TextViewBindingAdapter.setTextWatcher(cityInput, null, cityCallback, null, stateListener);
                // For postalCodeInput, id 6 resets deliveryErrorCode, the error on
                // postalCodeLayout, and phoneListener stores the text in postalCodeValue.
                TextViewBindingAdapter.setTextWatcher(postalCodeInput, null, saveCallback, null, phoneListener);
                // The switch gets no plain checked-change callback, only the two-way listener that
                // copies its state into isSaveEnabled.
                CompoundButtonBindingAdapter.setListeners(defaultSwitch, null, defaultAddressListener);
                // phoneInput's callback, id 7, resets the view model's counters instead of a form
                // error code.
                TextViewBindingAdapter.setTextWatcher(phoneInput, null, defaultAddressCallback, null, countryListener);
            }
            // The text writes use the values read above, so an input whose observable is null gets
            // null text.
            if ((dirtyFlags & 0x60001L) != 0) {
                TextViewBindingAdapter.setText(firstNameInput, name1);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                TextViewBindingAdapter.setText(lastNameInput, phoneStr);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                TextViewBindingAdapter.setText(addressOneInput, address6);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                TextViewBindingAdapter.setText(addressTwoInput, streetValue);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                TextViewBindingAdapter.setText(cityInput, postal3);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                TextViewBindingAdapter.setText(postalCodeInput, postalCodeValue);
            }
            // Each layout's error comes from one form code, the same code that its input's watcher
            // resets.
            if ((dirtyFlags & 0x60080L) != 0) {
                TextBindingsKt.setErrorRes(firstNameLayout, errorOnStateGetValue);
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                TextBindingsKt.setErrorRes(lastNameLayout, errorOnPhoneGetValue);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                TextBindingsKt.setErrorRes(addressOneLayout, errorOnPostalGetValue);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                TextBindingsKt.setErrorRes(addressTwoLayout, cityErrorCode);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                TextBindingsKt.setErrorRes(cityLayout, errorOnStreetGetValue);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                TextBindingsKt.setErrorRes(postalCodeLayout, errorOnDeliveryGetValue);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                CompoundButtonBindingAdapter.setChecked(defaultSwitch, default1);
            }
            // phoneInput's maximum length is the int held by the view model's errorObservable.
            if ((dirtyFlags & 0x68000L) != 0) {
                TextViewBindingAdapter.setMaxLength(phoneInput, viewModelErrorGetValue);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                // The maximum length is applied before this text. TextView runs its length filter
                // on setText too, so a cityValue longer than that limit is shortened.
                TextViewBindingAdapter.setText(phoneInput, cityValue);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                // phoneLayout receives both a status code and an error code. The error code is
                // applied second, so when both are dirty it is set last.
                BindingAdaptersKt.bindPhoneErrorState(phoneLayout, countryStatusCode);
            }
            // This call runs when bit 0x400 (slot 10, countryErrorCode) or the view model or
            // rebind bit is set; a change to nameErrorCode alone skips it.
            if ((dirtyFlags & 0x60400L) != 0) {
                BindingAdaptersKt.bindPhoneError(phoneLayout, errorOnCountryGetValue);
            }
    }
}
