/*
 * Keeps an address form's observables and its input views in step, in both directions.
 * setViewModel and invalidateAll raise dirty bits and request a rebind. executeBindings then reads
 * the view model's form, registers each form observable in a numbered slot, and writes text, error
 * codes, checked states and the state selector into the views. A later change to a registered
 * observable comes back through onFieldChange, which turns the slot into one dirty bit, so the
 * next pass touches only that slot's views. User input flows the other way: text watchers reset an
 * error code through handleTextChanged and then copy the text into a form field, switches copy
 * their checked state, and two focus listeners call formatting methods through handleFocusChange.
 */
package com.obvador.app.platform.databinding;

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
import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.generated.callback.FocusChangeCallback;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

/**
 * Data binding for the address form. It keeps nineteen form observables in sync with the edit
 * texts, input layouts, state picker and two switches, in both directions for text and checked
 * state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UsAddAddressInfoInputViewContentBindingImpl extends AddressFormBinding implements TextChangedCallback.TextChangedHandler, FocusChangeCallback.FocusChangeHandler {

    // Null here means mapBindings resolves no included layouts for this binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Null means there is no extra table of views found by id, so only views carrying binding tags
    // get an index in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Root of the layout, at index 0 of the mapped views. It is kept only so its binding tag can
    // be cleared; no binding pass writes to it.
    private final LinearLayout rootLayout;
    // Id 8 in handleTextChanged resets postalErrorCode. It is attached to streetEdit.
    private final TextViewBindingAdapter.OnTextChanged cityClickCallback;
    // Id 3 in handleTextChanged resets streetErrorCode. It is attached to phoneEdit.
    private final TextViewBindingAdapter.OnTextChanged stateClickCallback;
    // Id 9 in handleFocusChange calls formatCity with the focus flag. It is attached to
    // companyEdit.
    private final View.OnFocusChangeListener cityFocusCallback;
    // Id 6 in handleTextChanged resets stateErrorCode. It is attached to firstNameEdit.
    private final TextViewBindingAdapter.OnTextChanged firstLineClickCallback;
    // Id 2 in handleTextChanged resets cityErrorCode. It is attached to cityEdit.
    private final TextViewBindingAdapter.OnTextChanged secondLineClickCallback;
    // Id 10 in handleTextChanged resets deliveryErrorCode. It is attached to companyEdit, next to
    // the focus callback with id 9.
    private final TextViewBindingAdapter.OnTextChanged zipClickCallback;
    // Id 5 in handleTextChanged resets countryErrorCode. It is attached to emailEdit.
    private final TextViewBindingAdapter.OnTextChanged countryClickCallback;
    // Id 1 in handleTextChanged resets zipErrorCode. It is attached to postalCodeEdit.
    private final TextViewBindingAdapter.OnTextChanged nameClickCallback;
    // Id 7 in handleTextChanged resets phoneErrorCode. It is attached to lastNameEdit.
    private final TextViewBindingAdapter.OnTextChanged phoneClickCallback;
    // Id 4 in handleFocusChange calls formatPostalCode with the focus flag. It is attached to
    // emailEdit.
    private final View.OnFocusChangeListener phoneFocusCallback;
    // Copies firstNameEdit's text into form.nameValue. Each null check up the chain ends the write
    // silently, so edits made before a view model or form exists are dropped.
    private InverseBindingListener firstLineListener = new InverseBindingListener() {
        // Runs from the watcher on firstNameEdit on every text change, including changes made by
        // the binding's own setText. The text adapter calls the text callback first, so
        // stateErrorCode has already been reset when this runs.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.nameValue
            String viewModelAddressFormFirstLineTextJavaLangStringNull = TextViewBindingAdapter.getTextString(firstNameEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelNameValue = null;
            // viewModel.form.nameValue.set(viewModelAddressFormFirstLineTextJavaLangStringNull)
            boolean viewModelNameValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // The view model is read from the outer field at call time, so the text goes to
            // whichever view model was set last. Text typed before setViewModel is not kept,
            // because bit 19 later rewrites firstNameEdit from the form.
            if (viewModelJavaLangObjectNull) {
                viewModelNameValue = viewModel.getForm();

                viewModelNameValueJavaLangObjectNull = (viewModelNameValue) != (null);
                if (viewModelNameValueJavaLangObjectNull) {

                    ObservableField<String> viewModelNameValueJavaLangStringNameValue = viewModelNameValue.getNameValue();

                    viewModelNameValueJavaLangObjectNull = (viewModelNameValueJavaLangStringNameValue) != (null);
                    if (viewModelNameValueJavaLangObjectNull) {

                        // This marks slot 0 dirty (bit 0x1). The resulting pass calls setText on
                        // firstNameEdit with the text it already shows, and the adapter skips that
                        // write, so the echo does not re-enter this listener.
                        viewModelNameValueJavaLangStringNameValue.set(viewModelAddressFormFirstLineTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies lastNameEdit's text into form.phoneValue. It does nothing when the view model, the
    // form or the field is null.
    private InverseBindingListener secondLineListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phoneValue
            String viewModelAddressFormSecondLineTextJavaLangStringNull = TextViewBindingAdapter.getTextString(lastNameEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelPhoneValue = null;
            // viewModel.form.phoneValue.set(viewModelAddressFormSecondLineTextJavaLangStringNull)
            boolean viewModelPhoneValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // The same null chain as above applies. Nothing is written until both a view model and
            // its form exist.
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneValue = viewModel.getForm();

                viewModelPhoneValueJavaLangObjectNull = (viewModelPhoneValue) != (null);
                if (viewModelPhoneValueJavaLangObjectNull) {

                    ObservableField<String> viewModelPhoneValueJavaLangStringPhoneValue = viewModelPhoneValue.getPhoneValue();

                    viewModelPhoneValueJavaLangObjectNull = (viewModelPhoneValueJavaLangStringPhoneValue) != (null);
                    if (viewModelPhoneValueJavaLangObjectNull) {

                        // phoneValue is slot 14 (bit 0x4000). Its pass writes lastNameEdit, the
                        // same view this listener reads, so the round trip ends in a skipped
                        // setText with matching text.
                        viewModelPhoneValueJavaLangStringPhoneValue.set(viewModelAddressFormSecondLineTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies streetEdit's text into form.addressValue. It is silently skipped when any link in the
    // chain is null.
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.addressValue
            String viewModelAddressFormNameTextJavaLangStringNull = TextViewBindingAdapter.getTextString(streetEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelAddressValue = null;
            // viewModel.form.addressValue.set(viewModelAddressFormNameTextJavaLangStringNull)
            boolean viewModelAddressValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // Reads streetEdit even when the chain below turns out to be null. The text is then
            // discarded.
            if (viewModelJavaLangObjectNull) {
                viewModelAddressValue = viewModel.getForm();

                viewModelAddressValueJavaLangObjectNull = (viewModelAddressValue) != (null);
                if (viewModelAddressValueJavaLangObjectNull) {

                    ObservableField<String> viewModelAddressValueJavaLangStringAddressValue = viewModelAddressValue.getAddressValue();

                    viewModelAddressValueJavaLangObjectNull = (viewModelAddressValueJavaLangStringAddressValue) != (null);
                    if (viewModelAddressValueJavaLangObjectNull) {

                        // addressValue is slot 6 (bit 0x40). Its pass sets streetEdit's text back
                        // to the value just stored.
                        viewModelAddressValueJavaLangStringAddressValue.set(viewModelAddressFormNameTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies cityEdit's text into form.streetValue. It is silently skipped when any link in the
    // chain is null.
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.streetValue
            String viewModelAddressFormCityTextJavaLangStringNull = TextViewBindingAdapter.getTextString(cityEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelStreetValue = null;
            // viewModel.form.streetValue.set(viewModelAddressFormCityTextJavaLangStringNull)
            boolean viewModelStreetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // The form is fetched again on every edit, so a form replaced inside the same view
            // model receives later edits.
            if (viewModelJavaLangObjectNull) {
                viewModelStreetValue = viewModel.getForm();

                viewModelStreetValueJavaLangObjectNull = (viewModelStreetValue) != (null);
                if (viewModelStreetValueJavaLangObjectNull) {

                    ObservableField<String> viewModelStreetValueJavaLangStringStreetValue = viewModelStreetValue.getStreetValue();

                    viewModelStreetValueJavaLangObjectNull = (viewModelStreetValueJavaLangStringStreetValue) != (null);
                    if (viewModelStreetValueJavaLangObjectNull) {

                        // streetValue is slot 15 (bit 0x8000). Its pass writes cityEdit, the view
                        // this listener reads.
                        viewModelStreetValueJavaLangStringStreetValue.set(viewModelAddressFormCityTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies postalCodeEdit's text into form.deliveryValueOrNotes. It is silently skipped when any
    // link in the chain is null.
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.deliveryValueOrNotes
            String viewModelAddressFormCountryTextJavaLangStringNull = TextViewBindingAdapter.getTextString(postalCodeEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelDeliveryValueOrNotes = null;
            // viewModel.form.deliveryValueOrNotes.set(viewModelAddressFormCountryTextJavaLangStringNull)
            boolean viewModelDeliveryValueOrNotesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // When the view model or form is null, the edit leaves no trace in any observable.
            if (viewModelJavaLangObjectNull) {
                viewModelDeliveryValueOrNotes = viewModel.getForm();

                viewModelDeliveryValueOrNotesJavaLangObjectNull = (viewModelDeliveryValueOrNotes) != (null);
                if (viewModelDeliveryValueOrNotesJavaLangObjectNull) {

                    ObservableField<String> viewModelDeliveryValueOrNotesJavaLangStringDeliveryValueOrNotes = viewModelDeliveryValueOrNotes.getDeliveryValueOrNotes();

                    viewModelDeliveryValueOrNotesJavaLangObjectNull = (viewModelDeliveryValueOrNotesJavaLangStringDeliveryValueOrNotes) != (null);
                    if (viewModelDeliveryValueOrNotesJavaLangObjectNull) {

                        // deliveryValueOrNotes is slot 2 (bit 0x4). Its pass writes the value back
                        // to postalCodeEdit.
                        viewModelDeliveryValueOrNotesJavaLangStringDeliveryValueOrNotes.set(viewModelAddressFormCountryTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies phoneEdit's text into form.postalValue. It is silently skipped when any link in the
    // chain is null.
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.postalValue
            String viewModelAddressFormStateTextJavaLangStringNull = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelPostalValue = null;
            // viewModel.form.postalValue.set(viewModelAddressFormStateTextJavaLangStringNull)
            boolean viewModelPostalValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // The text was taken from phoneEdit before any null check, so it is read even when it
            // cannot be stored.
            if (viewModelJavaLangObjectNull) {
                viewModelPostalValue = viewModel.getForm();

                viewModelPostalValueJavaLangObjectNull = (viewModelPostalValue) != (null);
                if (viewModelPostalValueJavaLangObjectNull) {

                    ObservableField<String> viewModelPostalValueJavaLangStringPostalValue = viewModelPostalValue.getPostalValue();

                    viewModelPostalValueJavaLangObjectNull = (viewModelPostalValueJavaLangStringPostalValue) != (null);
                    if (viewModelPostalValueJavaLangObjectNull) {

                        // postalValue is slot 3 (bit 0x8). Its pass writes phoneEdit again with
                        // the stored text.
                        viewModelPostalValueJavaLangStringPostalValue.set(viewModelAddressFormStateTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies emailEdit's text into form.cityValue. It is silently skipped when any link in the
    // chain is null.
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.cityValue
            String viewModelAddressFormZipTextJavaLangStringNull = TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelCityValue = null;
            // viewModel.form.cityValue.set(viewModelAddressFormZipTextJavaLangStringNull)
            boolean viewModelCityValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // This runs after callback id 5 has reset countryErrorCode for the same edit on
            // emailEdit.
            if (viewModelJavaLangObjectNull) {
                viewModelCityValue = viewModel.getForm();

                viewModelCityValueJavaLangObjectNull = (viewModelCityValue) != (null);
                if (viewModelCityValueJavaLangObjectNull) {

                    ObservableField<String> viewModelCityValueJavaLangStringCityValue = viewModelCityValue.getCityValue();

                    viewModelCityValueJavaLangObjectNull = (viewModelCityValueJavaLangStringCityValue) != (null);
                    if (viewModelCityValueJavaLangObjectNull) {

                        // cityValue is slot 12 (bit 0x1000). Its pass writes emailEdit, the view
                        // this listener reads.
                        viewModelCityValueJavaLangStringCityValue.set(viewModelAddressFormZipTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Copies companyEdit's text into form.postalCodeValue. It is silently skipped when any link in
    // the chain is null.
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.postalCodeValue
            String viewModelAddressFormPhoneTextJavaLangStringNull = TextViewBindingAdapter.getTextString(companyEdit);
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelPostalCodeValue = null;
            // viewModel.form.postalCodeValue.set(viewModelAddressFormPhoneTextJavaLangStringNull)
            boolean viewModelPostalCodeValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // This runs after callback id 10 has reset deliveryErrorCode for the same edit on
            // companyEdit.
            if (viewModelJavaLangObjectNull) {
                viewModelPostalCodeValue = viewModel.getForm();

                viewModelPostalCodeValueJavaLangObjectNull = (viewModelPostalCodeValue) != (null);
                if (viewModelPostalCodeValueJavaLangObjectNull) {

                    ObservableField<String> viewModelPostalCodeValueJavaLangStringPostalCodeValue = viewModelPostalCodeValue.getPostalCodeValue();

                    viewModelPostalCodeValueJavaLangObjectNull = (viewModelPostalCodeValueJavaLangStringPostalCodeValue) != (null);
                    if (viewModelPostalCodeValueJavaLangObjectNull) {

                        // postalCodeValue is slot 11 (bit 0x800). Its pass writes companyEdit
                        // again with the stored text.
                        viewModelPostalCodeValueJavaLangStringPostalCodeValue.set(viewModelAddressFormPhoneTextJavaLangStringNull);
                    }
                }
            }
        }
    };
    // Writes defaultShippingSwitch's checked state into form.saveEnabled. Setting the observable
    // marks slot 1 dirty, and the switch is then re-checked with the same value.
    private InverseBindingListener defaultCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.saveEnabled
            boolean viewModelDefaultAddress = defaultShippingSwitch.isChecked();
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelSaveEnabled = null;
            // viewModel.form.saveEnabled.set(viewModelDefaultAddress)
            boolean viewModelSaveEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // A toggle made before a view model or form exists is not stored. The next pass with
            // bit 19 or 20 then sets the switch from the form, or unchecked when the form is null.
            if (viewModelJavaLangObjectNull) {
                viewModelSaveEnabled = viewModel.getForm();

                viewModelSaveEnabledJavaLangObjectNull = (viewModelSaveEnabled) != (null);
                if (viewModelSaveEnabledJavaLangObjectNull) {

                    ObservableBoolean viewModelSaveEnabledJavaLangBooleanSaveEnabled = viewModelSaveEnabled.isSaveEnabled();

                    viewModelSaveEnabledJavaLangObjectNull = (viewModelSaveEnabledJavaLangBooleanSaveEnabled) != (null);
                    if (viewModelSaveEnabledJavaLangObjectNull) {

                        // CompoundButtonBindingAdapter.setChecked changes the switch only when its
                        // state differs. The pass this write triggers therefore leaves the switch
                        // alone, and the cycle ends.
                        viewModelSaveEnabledJavaLangBooleanSaveEnabled.set(viewModelDefaultAddress);
                    }
                }
            }
        }
    };
    // Writes defaultBillingSwitch's checked state into form.formVisible. This goes through slot 5
    // (0x20) in the same way.
    private InverseBindingListener primaryCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.formVisible
            boolean viewModelPrimaryAddress = defaultBillingSwitch.isChecked();
            // viewModel
            AddressBookViewModel viewModel = UsAddAddressInfoInputViewContentBindingImpl.this.viewModel;
            // viewModel.form
            AddressFormState viewModelFormVisible = null;
            // viewModel.form.formVisible.set(viewModelPrimaryAddress)
            boolean viewModelFormVisibleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;
            // The same null chain applies. A toggle with no form behind it is reverted by the next
            // full or view-model pass.
            if (viewModelJavaLangObjectNull) {
                viewModelFormVisible = viewModel.getForm();

                viewModelFormVisibleJavaLangObjectNull = (viewModelFormVisible) != (null);
                if (viewModelFormVisibleJavaLangObjectNull) {

                    ObservableBoolean viewModelFormVisibleJavaLangBooleanFormVisible = viewModelFormVisible.isFormVisible();

                    viewModelFormVisibleJavaLangObjectNull = (viewModelFormVisibleJavaLangBooleanFormVisible) != (null);
                    if (viewModelFormVisibleJavaLangObjectNull) {

                        // The checked state goes into formVisible, which the slot 5 pass copies
                        // back to defaultBillingSwitch.
                        viewModelFormVisibleJavaLangBooleanFormVisible.set(viewModelPrimaryAddress);
                    }
                }
            }
        }
    };

    // Dirty bits. Bit n for n in 0..18 marks observable slot n as changed. Bit 19 (0x80000) marks
    // a new view model. Bit 20 (0x100000) is set only by invalidateAll. Starting at -1 makes every
    // bit dirty until the first executeBindings clears it.
    private long mDirtyFlags = -1;

    // Builds the binding from an inflated root. mapBindings runs once here, and the resulting
    // array is handed to the private constructor.
    public UsAddAddressInfoInputViewContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty views are mapped from the layout: the root at index 0 plus the nineteen views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Each cast on the bindings array throws ClassCastException if the layout places another view
    // type at that index.
    private UsAddAddressInfoInputViewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed to the superclass is the number of observable slots (0 to 18) that
        // updateRegistration and onFieldChange use. The bindings array indices decide which view
        // lands in which field, so reordering them rebinds fields to other views.
        super(bindingComponent, root, 19, (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[16], (EditText) bindings[6], (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[19], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[18], (StatePickerView) bindings[17], (SwitchCompat) bindings[1], (SwitchCompat) bindings[2]);
        // Clearing each tag removes the marker that mapBindings matched, so the marker no longer
        // sits on the view.
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.streetEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.postalCodeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.companyEdit.setTag(null);
        this.stateLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.deliveryLayout.setTag(null);
        this.statePicker.setTag(null);
        this.defaultShippingSwitch.setTag(null);
        this.defaultBillingSwitch.setTag(null);
        // The root LinearLayout is not passed to the superclass; this class keeps it in its own
        // field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        this.cityClickCallback = new TextChangedCallback(this, 8);
        // Each callback keeps its id and hands it back to handleTextChanged or handleFocusChange,
        // which switch on it. Across the ten callbacks, the ids 1 to 10 are each used exactly
        // once.
        this.stateClickCallback = new TextChangedCallback(this, 3);
        this.cityFocusCallback = new FocusChangeCallback(this, 9);
        this.firstLineClickCallback = new TextChangedCallback(this, 6);
        this.secondLineClickCallback = new TextChangedCallback(this, 2);
        this.zipClickCallback = new TextChangedCallback(this, 10);
        this.countryClickCallback = new TextChangedCallback(this, 5);
        this.nameClickCallback = new TextChangedCallback(this, 1);
        this.phoneClickCallback = new TextChangedCallback(this, 7);
        this.phoneFocusCallback = new FocusChangeCallback(this, 4);
        // Schedules the first full pass. It runs after all callbacks are built, because bit 20
        // attaches them to the views.
        invalidateAll();
    }

    // Each onChange method marks only the dirty bit of its own slot, and only when the whole
    // observable changed (BR._all). Any other field id returns false and schedules nothing.
    private boolean onChangeFirstLine(ObservableField<String> ViewModelFormFirstLine, int fieldId) {
        // Serves slot 0, form.nameValue. Bit 0x1 reruns the block that sets firstNameEdit's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                // The OR keeps bits that other slots set since the last pass, so several changes
                // before one pass are all applied.
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. False leaves the views
            // unchanged.
            return true;
        }
        return false;
    }

    // Serves slot 14, form.phoneValue. Bit 0x4000 reruns the lastNameEdit text block.
    private boolean onChangeSecondLineText(ObservableField<String> ViewModelFormSecondLineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 2, form.deliveryValueOrNotes. Bit 0x4 reruns the postalCodeEdit text block.
    private boolean onChangeSecondLine(ObservableField<String> ViewModelFormSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 6, form.addressValue. Bit 0x40 reruns the streetEdit text block.
    private boolean onChangeCity(ObservableField<String> ViewModelFormCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 10, form.stateErrorCode. Bit 0x400 reruns setError on stateLayout.
    private boolean onChangeLabelIndex(ObservableInt ViewModelLabelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 18, form.phoneErrorCode. Bit 0x40000 reruns setError on phoneLayout.
    private boolean onChangeCountryIndex(ObservableInt ViewModelCountryIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 4, form.zipErrorCode. Bit 0x10 reruns setError on zipLayout.
    private boolean onChangeSelectedCountry(ObservableInt ViewModelSelectedCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 16, form.postalErrorCode. Bit 0x10000 reruns setError on postalCodeLayout.
    private boolean onChangeStateIndex(ObservableInt ViewModelStateIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 8, form.cityErrorCode. Bit 0x100 reruns setError on cityLayout.
    private boolean onChangeZipIndex(ObservableInt ViewModelZipIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 9, form.streetErrorCode. Bit 0x200 reruns setError on streetLayout.
    private boolean onChangePhoneIndex(ObservableInt ViewModelPhoneIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 13, form.countryErrorCode. Bit 0x2000 reruns the plain setError on nameLayout.
    private boolean onChangeTypeIndex(ObservableInt ViewModelTypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 7, form.nameErrorCode. Bit 0x80 reruns setErrorWithMaxLength on nameLayout.
    private boolean onChangeStateId(ObservableInt ViewModelStateId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 17, form.deliveryErrorCode. Bit 0x20000 reruns setError on deliveryLayout.
    private boolean onChangeFlag(ObservableInt ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 15, form.streetValue. Bit 0x8000 reruns the cityEdit text block.
    private boolean onChangeCountryText(ObservableField<String> ViewModelFormCountryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 1, form.saveEnabled. Bit 0x2 reruns setChecked on defaultShippingSwitch.
    private boolean onChangeDefaultAddress(ObservableBoolean ViewModelDefaultAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 5, form.formVisible. Bit 0x20 reruns setChecked on defaultBillingSwitch.
    private boolean onChangePrimaryAddress(ObservableBoolean ViewModelPrimaryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 3, form.postalValue. Bit 0x8 reruns the phoneEdit text block.
    private boolean onChangeName(ObservableField<String> ViewModelFormName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 12, form.cityValue. Bit 0x1000 reruns the emailEdit text block.
    private boolean onChangePostalText(ObservableField<String> ViewModelFormPostalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Serves slot 11, form.postalCodeValue. Bit 0x800 reruns the companyEdit text block.
    private boolean onChangeCityText(ObservableField<String> ViewModelFormCityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            // A value of another type under this id throws ClassCastException at the cast, before
            // anything is stored.
            setViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressBookViewModel ViewModel) {

        // The field is assigned before the flag is raised, so a rebind triggered by this call sees
        // the new view model.
        this.viewModel = ViewModel;
        // Null is accepted. The next pass then unregisters every slot and writes null text,
        // unchecked switches, error code 0 and a null state selector.
        synchronized (this) {
            // A new view model sets bit 19, which makes executeBindings re-read and re-register
            // every form observable.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding's viewModel property. It does not update any view by
        // itself.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row still lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding includes no other layouts, so its own flags are the whole answer.
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than OR'd. Bit 20 alone already forces every group
            // in executeBindings, because each mask includes 0x100000.
            mDirtyFlags = 0x100000L;
        }
        // Like setViewModel, this only schedules the pass; the views change when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateRegistration in executeBindings. Slot
        // n maps to the handler that sets bit 1<<n. For example, slot 12 (cityValue) sets 0x1000.
        // The cast types must match what was registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLine((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDefaultAddress((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSecondLine((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSelectedCountry((ObservableInt) object, fieldId);
            case 5:
                return onChangePrimaryAddress((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCity((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeStateId((ObservableInt) object, fieldId);
            case 8:
                return onChangeZipIndex((ObservableInt) object, fieldId);
            case 9:
                return onChangePhoneIndex((ObservableInt) object, fieldId);
            case 10:
                return onChangeLabelIndex((ObservableInt) object, fieldId);
            case 11:
                return onChangeCityText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangePostalText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeTypeIndex((ObservableInt) object, fieldId);
            case 14:
                return onChangeSecondLineText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeCountryText((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeStateIndex((ObservableInt) object, fieldId);
            case 17:
                return onChangeFlag((ObservableInt) object, fieldId);
            case 18:
                return onChangeCountryIndex((ObservableInt) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }

    // The text-change arguments are ignored. The id alone picks which error code observable is
    // passed to resetErrorCode.
    @Override
    public final void handleTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch (sourceId) {
            // Id 1 comes from postalCodeEdit's watcher. It resets zipErrorCode, and if that
            // changes the code, slot 4 refreshes zipLayout's error.
            case 1: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                // Edits made before a view model or form exist reset nothing.
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getZipErrorCode());
                    }
                }
                break;
            }
            // Id 2 comes from cityEdit's watcher. It resets cityErrorCode, which is slot 8 and
            // feeds cityLayout.
            case 2: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getCityErrorCode());
                    }
                }
                break;
            }
            // Id 3 comes from phoneEdit's watcher. It resets streetErrorCode, which is slot 9 and
            // feeds streetLayout.
            case 3: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getStreetErrorCode());
                    }
                }
                break;
            }
            // Id 5 comes from emailEdit's watcher. It resets countryErrorCode, which is slot 13
            // and feeds nameLayout's plain setError.
            case 5: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getCountryErrorCode());
                    }
                }
                break;
            }
            // Id 6 comes from firstNameEdit's watcher. It resets stateErrorCode, which is slot 10
            // and feeds stateLayout.
            case 6: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getStateErrorCode());
                    }
                }
                break;
            }
            // Id 7 comes from lastNameEdit's watcher. It resets phoneErrorCode, which is slot 18
            // and feeds phoneLayout.
            case 7: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getPhoneErrorCode());
                    }
                }
                break;
            }
            // Id 8 comes from streetEdit's watcher. It resets postalErrorCode, which is slot 16
            // and feeds postalCodeLayout.
            case 8: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getPostalErrorCode());
                    }
                }
                break;
            }
            // Id 10 comes from companyEdit's watcher. It resets deliveryErrorCode, which is slot
            // 17 and feeds deliveryLayout. Any id without a case, such as 4 or 9, does nothing
            // here.
            case 10: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.resetErrorCode(viewModelForm.getDeliveryErrorCode());
                    }
                }
                break;
            }
        }
    }

    // callbackArg_1 is the has-focus flag from View.OnFocusChangeListener. It is passed on
    // unchanged, so the form method runs both when focus arrives and when it leaves.
    @Override
    public final void handleFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            // Id 4 is emailEdit's focus listener, and it calls formatPostalCode.
            case 4: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.formatPostalCode(callbackArg_1);
                    }
                }
                break;
            }
            // Id 9 is companyEdit's focus listener, and it calls formatCity.
            case 9: {
                // viewModel
                AddressBookViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // viewModel.form
                    AddressFormState viewModelForm = viewModel1.getForm();
                    if (viewModelForm != null) {
                        viewModelForm.formatCity(callbackArg_1);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that changes arriving while bindings
        // execute set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. Each view write below tests the same mask as the
        // read that fills its local, so a default reaches a view only when the form or its
        // observable really is null, never because the read was skipped.
        java.lang.String viewModelAddressFormFirstLineTextJavaLangStringFirstLineJavaLangObjectNull = null;
        boolean viewModelAddressFormSaveEnabledJavaLangBooleanSaveEnabledJavaLangObjectNull = false;
        // viewModel
        AddressBookViewModel viewModel1 = viewModel;
        java.lang.String viewModelAddressFormSecondLineTextJavaLangStringSecondLineJavaLangObjectNull = null;
        int viewModelAddressFormStateErrorCodePGetValue = 0;
        java.lang.String viewModelAddressFormNameTextJavaLangStringNameJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelFormName = null;
        int viewModelAddressFormPostalErrorCodePGetValue = 0;
        // viewModel.form.cityErrorCode
        ObservableInt viewModelFormCityErrorCode = null;
        int viewModelAddressFormCityErrorCodePGetValue = 0;
        int viewModelAddressFormDeliveryErrorCodePGetValue = 0;
        java.lang.String viewModelAddressFormCityTextJavaLangStringCityJavaLangObjectNull = null;
        // viewModel.form.streetErrorCode
        ObservableInt viewModelFormStreetErrorCode = null;
        ObservableField<java.lang.String> viewModelFormPhoneValue = null;
        // viewModel.form.saveEnabled
        ObservableBoolean viewModelFormSaveEnabled = null;
        ObservableInt viewModelFormNameErrorCode = null;
        // viewModel.form.postalCodeValue
        ObservableField<java.lang.String> viewModelFormPostalCodeValue = null;
        // viewModel.form.stateErrorCode
        ObservableInt viewModelFormStateErrorCode = null;
        StateSelector viewModelStateSelector = null;
        // viewModel.form.formVisible
        ObservableBoolean viewModelFormFormVisible = null;
        // viewModel.form.zipErrorCode
        ObservableInt viewModelFormZipErrorCode = null;
        // viewModel.form.postalValue
        ObservableField<java.lang.String> viewModelFormPostalValue = null;
        int viewModelAddressFormNameErrorCodePGetValue = 0;
        java.lang.String viewModelAddressFormStateTextJavaLangStringStateJavaLangObjectNull = null;
        int viewModelAddressFormZipErrorCodePGetValue = 0;
        int viewModelAddressFormStreetErrorCodePGetValue = 0;
        java.lang.String viewModelAddressFormStreetTextJavaLangStringStreetJavaLangObjectNull = null;
        // viewModel.form.phoneErrorCode
        ObservableInt viewModelFormPhoneErrorCode = null;
        int viewModelAddressFormCountryErrorCodePGetValue = 0;
        java.lang.String viewModelAddressFormDeliveryValueOrNotesJavaLangStringNull = null;
        boolean viewModelAddressFormSaveButtonVisibleJavaLangBooleanSaveButtonVisibleJavaLangObjectNull = false;
        // viewModel.form.postalErrorCode
        ObservableInt viewModelFormPostalErrorCode = null;
        int viewModelAddressFormPhoneErrorCodePGetValue = 0;
        ObservableField<java.lang.String> viewModelFormDeliveryValueOrNotes = null;
        java.lang.String viewModelAddressFormPhoneTextJavaLangStringPhoneJavaLangObjectNull = null;
        // viewModel.form
        AddressFormState viewModelForm1 = null;
        ObservableField<java.lang.String> viewModelFormAddressValue = null;
        // viewModel.form.streetValue
        ObservableField<java.lang.String> viewModelFormStreetValue = null;
        // viewModel.form.countryErrorCode
        ObservableInt viewModelFormCountryErrorCode = null;
        // viewModel.form.deliveryErrorCode
        ObservableInt viewModelFormDeliveryErrorCode = null;
        ObservableField<java.lang.String> viewModelFormCityValue = null;

        // 0x1fffff covers all 21 dirty bits, so the view model's form is read whenever anything at
        // all is pending.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // getForm is read again on every pass but is not registered itself, so swapping the
            // form inside the same view model does not schedule a pass. Slots move to the new
            // form's observables only in groups that actually run.
            if (viewModel1 != null) {
                // read viewModel.form
                viewModelForm1 = viewModel1.getForm();
            }

            // Each group tests its own slot bit together with 0x180000 (new view model or full
            // invalidation). Either of those forces every observable to be read again and
            // re-registered. For example, slot 4 (zipErrorCode, 0x10) is tested with 0x180010.
            if ((dirtyFlags & 0x180001L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.nameValue
                    viewModelFormName = viewModelForm1.getNameValue();
                }
                // updateRegistration must run even when the observable is null. Registering null
                // drops the listener on the previous form's observable, so a replaced form no
                // longer marks this binding dirty.
                updateRegistration(0, viewModelFormName);


                // The local stays null when the form or the field is null, so the edit text below
                // is then set to null.
                if (viewModelFormName != null) {
                    // read viewModel.form.nameValue.get()
                    viewModelAddressFormFirstLineTextJavaLangStringFirstLineJavaLangObjectNull = viewModelFormName.get();
                }
            }
            // Example: toggling defaultShippingSwitch sets saveEnabled, so the flags become 0x2.
            // 0x2 & 0x180002 is nonzero, so only this group and the setChecked block for that
            // switch run.
            if ((dirtyFlags & 0x180002L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.saveEnabled
                    viewModelFormSaveEnabled = viewModelForm1.isSaveEnabled();
                }
                updateRegistration(1, viewModelFormSaveEnabled);


                if (viewModelFormSaveEnabled != null) {
                    // read viewModel.form.saveEnabled.get()
                    viewModelAddressFormSaveEnabledJavaLangBooleanSaveEnabledJavaLangObjectNull = viewModelFormSaveEnabled.get();
                }
            }
            // The state selector is not observable here. It is refreshed only on a new view model
            // or full invalidation, never by a slot change.
            if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.stateSelector
                    viewModelStateSelector = viewModelForm1.getStateSelector();
                }
            }
            // Slot 2 holds deliveryValueOrNotes, whose text goes to postalCodeEdit further down.
            if ((dirtyFlags & 0x180004L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.deliveryValueOrNotes
                    viewModelFormDeliveryValueOrNotes = viewModelForm1.getDeliveryValueOrNotes();
                }
                updateRegistration(2, viewModelFormDeliveryValueOrNotes);


                if (viewModelFormDeliveryValueOrNotes != null) {
                    // read viewModel.form.deliveryValueOrNotes.get()
                    viewModelAddressFormDeliveryValueOrNotesJavaLangStringNull = viewModelFormDeliveryValueOrNotes.get();
                }
            }
            // Slot 3 holds postalValue, whose text goes to phoneEdit.
            if ((dirtyFlags & 0x180008L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.postalValue
                    viewModelFormPostalValue = viewModelForm1.getPostalValue();
                }
                updateRegistration(3, viewModelFormPostalValue);


                if (viewModelFormPostalValue != null) {
                    // read viewModel.form.postalValue.get()
                    viewModelAddressFormStateTextJavaLangStringStateJavaLangObjectNull = viewModelFormPostalValue.get();
                }
            }
            // Slot 4 holds zipErrorCode, whose value goes to zipLayout's setError.
            if ((dirtyFlags & 0x180010L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.zipErrorCode
                    viewModelFormZipErrorCode = viewModelForm1.getZipErrorCode();
                }
                updateRegistration(4, viewModelFormZipErrorCode);


                // A null code observable leaves the value at 0, and that 0 is passed to setError
                // like any other code.
                if (viewModelFormZipErrorCode != null) {
                    // read viewModel.form.zipErrorCode.get()
                    viewModelAddressFormZipErrorCodePGetValue = viewModelFormZipErrorCode.get();
                }
            }
            // Slot 5 holds formVisible, which drives defaultBillingSwitch's checked state.
            if ((dirtyFlags & 0x180020L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.formVisible
                    viewModelFormFormVisible = viewModelForm1.isFormVisible();
                }
                updateRegistration(5, viewModelFormFormVisible);


                if (viewModelFormFormVisible != null) {
                    // read viewModel.form.formVisible.get()
                    viewModelAddressFormSaveButtonVisibleJavaLangBooleanSaveButtonVisibleJavaLangObjectNull = viewModelFormFormVisible.get();
                }
            }
            // Slot 6 holds addressValue, whose text goes to streetEdit.
            if ((dirtyFlags & 0x180040L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.addressValue
                    viewModelFormAddressValue = viewModelForm1.getAddressValue();
                }
                updateRegistration(6, viewModelFormAddressValue);


                if (viewModelFormAddressValue != null) {
                    // read viewModel.form.addressValue.get()
                    viewModelAddressFormStreetTextJavaLangStringStreetJavaLangObjectNull = viewModelFormAddressValue.get();
                }
            }
            // Slot 7 holds nameErrorCode, which goes to nameLayout together with the maxLength
            // resource.
            if ((dirtyFlags & 0x180080L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.nameErrorCode
                    viewModelFormNameErrorCode = viewModelForm1.getNameErrorCode();
                }
                updateRegistration(7, viewModelFormNameErrorCode);


                if (viewModelFormNameErrorCode != null) {
                    // read viewModel.form.nameErrorCode.get()
                    viewModelAddressFormNameErrorCodePGetValue = viewModelFormNameErrorCode.get();
                }
            }
            // Slot 8 holds cityErrorCode, which goes to cityLayout.
            if ((dirtyFlags & 0x180100L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.cityErrorCode
                    viewModelFormCityErrorCode = viewModelForm1.getCityErrorCode();
                }
                updateRegistration(8, viewModelFormCityErrorCode);


                if (viewModelFormCityErrorCode != null) {
                    // read viewModel.form.cityErrorCode.get()
                    viewModelAddressFormCityErrorCodePGetValue = viewModelFormCityErrorCode.get();
                }
            }
            // Slot 9 holds streetErrorCode, which goes to streetLayout.
            if ((dirtyFlags & 0x180200L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.streetErrorCode
                    viewModelFormStreetErrorCode = viewModelForm1.getStreetErrorCode();
                }
                updateRegistration(9, viewModelFormStreetErrorCode);


                if (viewModelFormStreetErrorCode != null) {
                    // read viewModel.form.streetErrorCode.get()
                    viewModelAddressFormStreetErrorCodePGetValue = viewModelFormStreetErrorCode.get();
                }
            }
            // Slot 10 holds stateErrorCode, which goes to stateLayout.
            if ((dirtyFlags & 0x180400L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.stateErrorCode
                    viewModelFormStateErrorCode = viewModelForm1.getStateErrorCode();
                }
                updateRegistration(10, viewModelFormStateErrorCode);


                if (viewModelFormStateErrorCode != null) {
                    // read viewModel.form.stateErrorCode.get()
                    viewModelAddressFormStateErrorCodePGetValue = viewModelFormStateErrorCode.get();
                }
            }
            // Slot 11 holds postalCodeValue, whose text goes to companyEdit.
            if ((dirtyFlags & 0x180800L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.postalCodeValue
                    viewModelFormPostalCodeValue = viewModelForm1.getPostalCodeValue();
                }
                updateRegistration(11, viewModelFormPostalCodeValue);


                if (viewModelFormPostalCodeValue != null) {
                    // read viewModel.form.postalCodeValue.get()
                    viewModelAddressFormPhoneTextJavaLangStringPhoneJavaLangObjectNull = viewModelFormPostalCodeValue.get();
                }
            }
            // Mask 0x181000 is 0x100000, 0x80000 and slot 12's 0x1000. Slot 12 holds cityValue,
            // whose text goes to emailEdit.
            if ((dirtyFlags & 0x181000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.cityValue
                    viewModelFormCityValue = viewModelForm1.getCityValue();
                }
                updateRegistration(12, viewModelFormCityValue);


                if (viewModelFormCityValue != null) {
                    // read viewModel.form.cityValue.get()
                    viewModelAddressFormCityTextJavaLangStringCityJavaLangObjectNull = viewModelFormCityValue.get();
                }
            }
            // Slot 13 holds countryErrorCode, which goes to nameLayout through the plain setError.
            if ((dirtyFlags & 0x182000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.countryErrorCode
                    viewModelFormCountryErrorCode = viewModelForm1.getCountryErrorCode();
                }
                updateRegistration(13, viewModelFormCountryErrorCode);


                if (viewModelFormCountryErrorCode != null) {
                    // read viewModel.form.countryErrorCode.get()
                    viewModelAddressFormCountryErrorCodePGetValue = viewModelFormCountryErrorCode.get();
                }
            }
            // Slot 14 holds phoneValue, whose text goes to lastNameEdit.
            if ((dirtyFlags & 0x184000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.phoneValue
                    viewModelFormPhoneValue = viewModelForm1.getPhoneValue();
                }
                updateRegistration(14, viewModelFormPhoneValue);


                if (viewModelFormPhoneValue != null) {
                    // read viewModel.form.phoneValue.get()
                    viewModelAddressFormSecondLineTextJavaLangStringSecondLineJavaLangObjectNull = viewModelFormPhoneValue.get();
                }
            }
            // Slot 15 holds streetValue, whose text goes to cityEdit.
            if ((dirtyFlags & 0x188000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.streetValue
                    viewModelFormStreetValue = viewModelForm1.getStreetValue();
                }
                updateRegistration(15, viewModelFormStreetValue);


                if (viewModelFormStreetValue != null) {
                    // read viewModel.form.streetValue.get()
                    viewModelAddressFormNameTextJavaLangStringNameJavaLangObjectNull = viewModelFormStreetValue.get();
                }
            }
            // Mask 0x190000 is 0x100000, 0x80000 and slot 16's 0x10000. Slot 16 holds
            // postalErrorCode, which goes to postalCodeLayout.
            if ((dirtyFlags & 0x190000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.postalErrorCode
                    viewModelFormPostalErrorCode = viewModelForm1.getPostalErrorCode();
                }
                updateRegistration(16, viewModelFormPostalErrorCode);


                if (viewModelFormPostalErrorCode != null) {
                    // read viewModel.form.postalErrorCode.get()
                    viewModelAddressFormPostalErrorCodePGetValue = viewModelFormPostalErrorCode.get();
                }
            }
            // Mask 0x1a0000 adds slot 17's 0x20000. Slot 17 holds deliveryErrorCode, which goes to
            // deliveryLayout.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.deliveryErrorCode
                    viewModelFormDeliveryErrorCode = viewModelForm1.getDeliveryErrorCode();
                }
                updateRegistration(17, viewModelFormDeliveryErrorCode);


                if (viewModelFormDeliveryErrorCode != null) {
                    // read viewModel.form.deliveryErrorCode.get()
                    viewModelAddressFormDeliveryErrorCodePGetValue = viewModelFormDeliveryErrorCode.get();
                }
            }
            // Mask 0x1c0000 adds slot 18's 0x40000, the highest slot bit just below bit 19. Slot
            // 18 holds phoneErrorCode, which goes to phoneLayout.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                if (viewModelForm1 != null) {
                    // read viewModel.form.phoneErrorCode
                    viewModelFormPhoneErrorCode = viewModelForm1.getPhoneErrorCode();
                }
                updateRegistration(18, viewModelFormPhoneErrorCode);


                if (viewModelFormPhoneErrorCode != null) {
                    // read viewModel.form.phoneErrorCode.get()
                    viewModelAddressFormPhoneErrorCodePGetValue = viewModelFormPhoneErrorCode.get();
                }
            }
        }
        // Text is pushed only when the slot or the view model changed. Writing it on every pass
        // would restart the watchers below and feed the same text back through the inverse
        // listeners.
        if ((dirtyFlags & 0x180001L) != 0) {

            // Even when this write does change the text, the watcher fires and firstLineListener
            // stores the text again. That can schedule one more pass, whose setText with matching
            // text is skipped, and the cycle ends there.
            TextViewBindingAdapter.setText(this.firstNameEdit, viewModelAddressFormFirstLineTextJavaLangStringFirstLineJavaLangObjectNull);
        }
        // Watchers and switch listeners are attached only on full invalidation (bit 20). A new
        // view model alone does not reattach them. They read this.viewModel at call time, so they
        // follow view model changes without rebinding.
        if ((dirtyFlags & 0x100000L) != 0) {

            // In each watcher call, the TextChangedCallback id chooses which form error code is
            // cleared on edit, and the InverseBindingListener chooses which form field receives
            // the typed text. The two are paired per view here, not by name.
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, this.firstLineClickCallback, null, this.firstLineListener);
            // setTextWatcher replaces the watcher it added for this view on an earlier pass, so
            // running this block again does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, this.phoneClickCallback, null, this.secondLineListener);
            TextViewBindingAdapter.setTextWatcher(this.streetEdit, null, this.cityClickCallback, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, this.secondLineClickCallback, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeEdit, null, this.nameClickCallback, null, this.countryListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, this.stateClickCallback, null, this.stateListener);
            // Focus callbacks carry ids 4 and 9, which handleFocusChange routes to
            // formatPostalCode and formatCity. Text ids 4 and 9 are never used, so
            // handleTextChanged has no cases for them.
            this.emailEdit.setOnFocusChangeListener(this.phoneFocusCallback);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, this.countryClickCallback, null, this.zipListener);
            // companyEdit gets both a focus listener (id 9, formatCity) and a text watcher (id 10,
            // deliveryErrorCode reset), in the same way as emailEdit above.
            this.companyEdit.setOnFocusChangeListener(this.cityFocusCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyEdit, null, this.zipClickCallback, null, this.phoneListener);
            // setListeners installs the inverse listener as the switch's checked-change listener.
            // This replaces any checked-change listener set on the switch elsewhere, and the null
            // argument adds no other callback.
            CompoundButtonBindingAdapter.setListeners(this.defaultShippingSwitch, null, this.defaultCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultBillingSwitch, null, this.primaryCheckedListener);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameEdit, viewModelAddressFormSecondLineTextJavaLangStringSecondLineJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            TextViewBindingAdapter.setText(this.streetEdit, viewModelAddressFormStreetTextJavaLangStringStreetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // cityEdit shows streetValue from slot 15, and cityListener writes that same field
            // back.
            TextViewBindingAdapter.setText(this.cityEdit, viewModelAddressFormNameTextJavaLangStringNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            TextViewBindingAdapter.setText(this.postalCodeEdit, viewModelAddressFormDeliveryValueOrNotesJavaLangStringNull);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelAddressFormStateTextJavaLangStringStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // emailEdit shows cityValue from slot 12, and zipListener writes that same field back.
            TextViewBindingAdapter.setText(this.emailEdit, viewModelAddressFormCityTextJavaLangStringCityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // companyEdit shows postalCodeValue from slot 11, and phoneListener writes that same
            // field back.
            TextViewBindingAdapter.setText(this.companyEdit, viewModelAddressFormPhoneTextJavaLangStringPhoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Only the raw int code is passed. IntToDrawableAdapterKt.setError decides how the
            // code appears on the layout.
            IntToDrawableAdapterKt.setError(this.stateLayout, viewModelAddressFormStateErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            IntToDrawableAdapterKt.setError(this.phoneLayout, viewModelAddressFormPhoneErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            IntToDrawableAdapterKt.setError(this.postalCodeLayout, viewModelAddressFormPostalErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            IntToDrawableAdapterKt.setError(this.cityLayout, viewModelAddressFormCityErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            IntToDrawableAdapterKt.setError(this.zipLayout, viewModelAddressFormZipErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            IntToDrawableAdapterKt.setError(this.streetLayout, viewModelAddressFormStreetErrorCodePGetValue);
        }
        // nameLayout receives two error bindings. When both the countryErrorCode bit and the
        // nameErrorCode bit are dirty in the same pass, the later setErrorWithMaxLength call runs
        // last on the layout.
        if ((dirtyFlags & 0x182000L) != 0) {

            IntToDrawableAdapterKt.setError(this.nameLayout, viewModelAddressFormCountryErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // The maximum length is read from resources on every pass where the nameErrorCode slot
            // or the view model is dirty.
            IntToDrawableAdapterKt.setErrorWithMaxLength(this.nameLayout, viewModelAddressFormNameErrorCodePGetValue, this.nameLayout.getResources().getInteger(R.integer.maxLength));
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            IntToDrawableAdapterKt.setError(this.deliveryLayout, viewModelAddressFormDeliveryErrorCodePGetValue);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // A null selector is passed through when the view model or form is null.
            this.statePicker.setViewModel(viewModelStateSelector);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // A missing form or observable leaves the switch unchecked, because the local defaults
            // to false.
            CompoundButtonBindingAdapter.setChecked(this.defaultShippingSwitch, viewModelAddressFormSaveEnabledJavaLangBooleanSaveEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // defaultBillingSwitch follows formVisible from slot 5, and primaryCheckedListener
            // writes the switch state back to formVisible.
            CompoundButtonBindingAdapter.setChecked(this.defaultBillingSwitch, viewModelAddressFormSaveButtonVisibleJavaLangBooleanSaveButtonVisibleJavaLangObjectNull);
        }
    }
}
