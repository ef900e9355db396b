/*
 * Binds the address edit form's inputs, error layouts, pickers and toggle to an
 * AddressEditViewModel and its form state, in both directions. Each registered observable occupies
 * a local slot n, and a change in slot n sets dirty bit 1 << n; bit 0x20000 marks a new view model
 * and bit 0x40000 marks a full refresh. executeBindings re-reads only the sources whose bits are
 * set, re-registers those slots and writes the results to the views. Typing flows back in two
 * ways: an inverse listener writes the text into a form field, and an onTextChanged2 source id
 * clears the error code shown for that same input.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView;
import com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView;
import com.obvador.app.client.presentation.databinding.BindingAdaptersKt;
import com.obvador.app.platform.databinding.TextBindingsKt;

/**
 * Binding for the address form layout. It keeps the views in sync with the view model's form state
 * through a bit set of dirty flags. Text typed into the inputs flows back into the form's
 * observable fields through the inverse binding listeners.
 */
public class HotTopicUsEditAddressInfoViewContentBindingImpl extends HotTopicUsEditAddressInfoViewContentBinding implements TextChangedCallback.Handler2 {

    /**
     * Both tables are null, so mapBindings finds every bound view through its binding tag and the
     * layout has no included sub-bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The superclass has no field for the root, so the root is kept here as bindings[0] and its
     * tag is cleared in the constructor like the other views.
     */
    private final LinearLayout rootLayout;
    // text changed callbacks, identified by their source id
    private final TextViewBindingAdapter.OnTextChanged countryPickerCallback;
    /**
     * The input each callback serves is set by its source id in the constructor and by
     * setTextWatcher in executeBindings, not by the field name. For example,
     * addressLine1ClearCallback has id 3, is attached to firstNameEdit, and clears the state error
     * code.
     */
    private final TextViewBindingAdapter.OnTextChanged statePickerCallback;
    private final TextViewBindingAdapter.OnTextChanged addressLine1ClearCallback;
    private final TextViewBindingAdapter.OnTextChanged addressLine2ClearCallback;
    private final TextViewBindingAdapter.OnTextChanged postalCodeClearCallback;
    private final TextViewBindingAdapter.OnTextChanged cityClearCallback;
    private final TextViewBindingAdapter.OnTextChanged phoneClearCallback;
    // inverse binding: firstNameEdit -> viewModel.getForm().getNameValue()
    private InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        // Runs after firstNameEdit's text changes and stores the text in the form's nameValue,
        // which executeBindings shows in that same input. If the view model, the form or the field
        // is null at any step, the typed text stays only in the view.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            // The field is read once into a local, so the null check and the getForm call see the
            // same object even if setViewModel runs between them.
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormNameValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormNameValue = form.getNameValue();

                    if (viewModelFormNameValue != null) {
                        // If set notifies, the slot 0 registration made in executeBindings sends
                        // the change to onFieldChange, which sets bit 0x1 and requests a rebind of
                        // firstNameEdit.
                        viewModelFormNameValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: lastNameEdit -> viewModel.getForm().getPhoneValue()
    private InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        // Handles lastNameEdit. It writes into phoneValue, the field that executeBindings shows in
        // lastNameEdit under bit 0x800, so this input reads and writes one field.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormPhoneValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set, nothing is stored. The next setViewModel raises bit
            // 0x20000, and that pass overwrites the input with the new form's value.
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormPhoneValue = form.getPhoneValue();

                    if (viewModelFormPhoneValue != null) {
                        // phoneValue is registered in slot 11, so a notification here sets bit
                        // 0x800.
                        viewModelFormPhoneValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: addressLine1Edit -> viewModel.getForm().getAddressValue()
    private InverseBindingListener cityListener = new InverseBindingListener() {
        // Handles addressLine1Edit, which shows the form's addressValue under bit 0x4. Writing
        // here notifies slot 2.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine1Edit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormAddressValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                // The field getter runs on every text change rather than being cached, so a form
                // that swaps its observable fields is written to through the current one.
                if (formJavaLangObjectNull) {


                    viewModelFormAddressValue = form.getAddressValue();

                    if (viewModelFormAddressValue != null) {
                        viewModelFormAddressValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: addressLine2Edit -> viewModel.getForm().getStreetValue()
    private InverseBindingListener postalCodeListener = new InverseBindingListener() {
        // Handles addressLine2Edit, which shows the form's streetValue. That field sits in slot
        // 12, so a notification sets bit 0x1000.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine2Edit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormStreetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormStreetValue = form.getStreetValue();

                    if (viewModelFormStreetValue != null) {
                        viewModelFormStreetValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: cityEdit -> viewModel.getForm().getPostalValue()
    private InverseBindingListener stateListener = new InverseBindingListener() {
        // Handles cityEdit, which shows the form's postalValue. That field sits in slot 1, so a
        // notification sets bit 0x2.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormPostalValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormPostalValue = form.getPostalValue();

                    // A null field getter result drops the text without error, as in the other
                    // listeners.
                    if (viewModelFormPostalValue != null) {
                        viewModelFormPostalValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: postalCodeEdit -> viewModel.getForm().getPostalCodeValue()
    private InverseBindingListener countryListener = new InverseBindingListener() {
        // Handles postalCodeEdit, which shows the form's postalCodeValue. That field sits in slot
        // 8, so a notification sets bit 0x100.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormPostalCodeValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormPostalCodeValue = form.getPostalCodeValue();

                    if (viewModelFormPostalCodeValue != null) {
                        viewModelFormPostalCodeValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // inverse binding: phoneEdit -> viewModel.getForm().getCityValue()
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        // Handles phoneEdit, which shows the form's cityValue. That field sits in slot 9, so a
        // notification sets bit 0x200.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // form != null
            boolean formJavaLangObjectNull = false;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFormCityValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                form = viewModel.getForm();

                formJavaLangObjectNull = (form) != (null);
                if (formJavaLangObjectNull) {


                    viewModelFormCityValue = form.getCityValue();

                    if (viewModelFormCityValue != null) {
                        viewModelFormCityValue.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Each bit marks one source that must be re-read on the next executeBindings. 0x20000 means
     * the view model changed and 0x40000 means full invalidation. Starting at -1 (all bits set)
     * makes a binding created without invalidateAll still report pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated layout into an array of 18 view slots. Index 0 is the root layout and
     * indices 1 to 17 are handed to the superclass in the order it expects.
     */
    public HotTopicUsEditAddressInfoViewContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array by tag number. The
        // private constructor then casts each entry to the view type it expects, so a layout whose
        // tagged views differ in type or count fails with a ClassCastException or an index error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * 17 is the number of observable slots this binding can register, matching localFieldId 0
     * through 16 in onFieldChange.
     */
    private HotTopicUsEditAddressInfoViewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices come from the layout's tag numbers, while argument positions follow the
        // superclass parameter list. For example, firstNameEdit comes from bindings[7], phoneEdit
        // from bindings[17] and defaultToggle from bindings[1].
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
        // Clearing the tags on bound views and setting the root tag must happen before any binding
        // runs.
        this.countryPicker.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.addressLine1Edit.setTag(null);
        this.addressLine2Edit.setTag(null);
        this.cityEdit.setTag(null);
        this.postalCodeEdit.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.addressLine1InputLayout.setTag(null);
        this.addressLine2InputLayout.setTag(null);
        this.cityInputLayout.setTag(null);
        this.postalCodeInputLayout.setTag(null);
        this.statePicker.setTag(null);
        this.defaultToggle.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneInputLayout.setTag(null);
        // The root is assigned after super because the superclass constructor has no parameter for
        // it. A layout whose root is not a LinearLayout fails this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This stores the binding on the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        this.countryPickerCallback = new TextChangedCallback(this, 2);
        this.statePickerCallback = new TextChangedCallback(this, 6);
        this.addressLine1ClearCallback = new TextChangedCallback(this, 3);
        this.addressLine2ClearCallback = new TextChangedCallback(this, 4);
        this.postalCodeClearCallback = new TextChangedCallback(this, 7);
        this.cityClearCallback = new TextChangedCallback(this, 1);
        this.phoneClearCallback = new TextChangedCallback(this, 5);
        // Sets the full-invalidation bit and schedules the first executeBindings, which also
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Observable change handlers return true only for fieldId 0, the whole-value change, and then
     * mark one dirty bit. Other property ids are ignored and report no change.
     */
    private boolean onChangeAddressLine1(ObservableField<java.lang.String> AddressLine1
            , int fieldId) {
        // The lock guards mDirtyFlags, because observables may notify from any thread while
        // executeBindings runs on the UI thread.
        if (fieldId == 0) {
            // Slot 0 holds the form's nameValue, and bit 0x1 makes the next pass re-read it into
            // firstNameEdit.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 11, the form's phoneValue. It sets 0x800, which is 1 << 11, and the next
     * pass refreshes lastNameEdit.
     */
    private boolean onChangeCountryName(ObservableField<java.lang.String> CountryName
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, the form's addressValue. It sets 0x4, and the next pass refreshes
     * addressLine1Edit.
     */
    private boolean onChangeCity(ObservableField<java.lang.String> City
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 7, the form's stateErrorCode. It sets 0x80, which drives the error on
     * firstNameInputLayout.
     */
    private boolean onChangeDefaultFlag(ObservableInt DefaultFlag
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 16, the form's phoneErrorCode. It sets 0x10000, which is 1 << 16, and that
     * drives the error on lastNameInputLayout.
     */
    private boolean onChangeViewModelLinks(ObservableInt ViewModelLinks
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 13, the form's postalErrorCode. It sets 0x2000, which drives the error on
     * addressLine1InputLayout.
     */
    private boolean onChangeSaveEnabled(ObservableInt SaveEnabled
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, the form's cityErrorCode. It sets 0x10, which drives the error on
     * addressLine2InputLayout.
     */
    private boolean onChangeCountry(ObservableInt Country
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, the form's streetErrorCode. It sets 0x20, which drives the error on
     * cityInputLayout.
     */
    private boolean onChangeState(ObservableInt State
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 10, the form's countryErrorCode. It sets 0x400, which feeds bindPhoneError
     * on phoneInputLayout.
     */
    private boolean onChangeRegion(ObservableInt Region
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, the form's nameErrorCode. It sets 0x8, which feeds bindPhoneErrorState
     * on phoneInputLayout.
     */
    private boolean onChangePostalCode(ObservableInt PostalCode
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 14, the form's deliveryErrorCode. It sets 0x4000, which drives the error on
     * postalCodeInputLayout.
     */
    private boolean onChangeErrorVisibility(ObservableInt ErrorVisibility
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 12, the form's streetValue. It sets 0x1000, and the next pass refreshes
     * addressLine2Edit.
     */
    private boolean onChangePhone(ObservableField<java.lang.String> Phone
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the form's postalValue. It sets 0x2, and the next pass refreshes
     * cityEdit.
     */
    private boolean onChangeAddressLine2(ObservableField<java.lang.String> AddressLine2
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 9, the form's cityValue. It sets 0x200, and the next pass refreshes
     * phoneEdit's text.
     */
    private boolean onChangeLine2Hint(ObservableField<java.lang.String> Line2Hint
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 8, the form's postalCodeValue. It sets 0x100, and the next pass refreshes
     * postalCodeEdit.
     */
    private boolean onChangeLine1Hint(ObservableField<java.lang.String> Line1Hint
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 6, the view model's SaveVisible. This is the only boolean slot; it sets
     * 0x40, which drives defaultToggle's enabled state.
     */
    private boolean onChangeLoading(ObservableBoolean Loading
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 15, the view model's errorObservable. It sets 0x8000, which drives
     * phoneEdit's maximum length.
     */
    private boolean onChangeEnabled(ObservableInt Enabled
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted. Any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast runs inside setViewModel's call, so a value of another type under id 21 throws
        // ClassCastException. A null value is accepted and detaches the view model.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel viewModel) {
        // The field is assigned before the flag is raised, so the scheduled pass reads the new
        // model. A null model makes that pass write null text, zero error codes and null picker
        // models.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        // This notifies listeners of this binding's own variable id 21, the same id that
        // setVariable accepts.
        notifyPropertyChanged(21);
        // The rebind is scheduled rather than run here. Setters called before that pass add their
        // bits to mDirtyFlags, so one executeBindings serves them all.
        super.requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        // This binding includes no sub-bindings, so its own flags are the only thing checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, is enough here. Every re-read and view update tests bit
        // 0x40000, so any other pending bits would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public final void onTextChanged2(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // mViewModel is read once so every case checks and uses the same instance.
        com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source ids map to the inputs as follows: 3 is firstNameEdit, 4 is lastNameEdit, 5 is
        // addressLine1Edit, 1 is addressLine2Edit, 2 is cityEdit, 6 is postalCodeEdit and 7 is
        // phoneEdit. An id outside 1 to 7 matches no case and does nothing.
        switch (sourceId) {
            // Source 7 resets the view model's counters instead of a form error. It is skipped
            // when no view model is set.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetCounters();
                }
                break;
            }
            // The remaining cases clear one form error code each. They do nothing when either the
            // view model or the form is null.
            case 3: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // The observable passed here is the one firstNameInputLayout shows. If
                        // resetErrorCode changes it, slot 7 raises 0x80 and the next pass
                        // refreshes that layout's error while the user types.
                        form.resetErrorCode(form.getStateErrorCode());
                    }
                }
                break;
            }
            case 4: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // Typing in lastNameEdit acts on phoneErrorCode, which lastNameInputLayout
                        // displays through slot 16.
                        form.resetErrorCode(form.getPhoneErrorCode());
                    }
                }
                break;
            }
            case 1: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // Typing in addressLine2Edit acts on cityErrorCode, which
                        // addressLine2InputLayout displays through slot 4.
                        form.resetErrorCode(form.getCityErrorCode());
                    }
                }
                break;
            }
            case 5: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // Typing in addressLine1Edit acts on postalErrorCode, which
                        // addressLine1InputLayout displays through slot 13.
                        form.resetErrorCode(form.getPostalErrorCode());
                    }
                }
                break;
            }
            case 2: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // Typing in cityEdit acts on streetErrorCode, which cityInputLayout
                        // displays through slot 5.
                        form.resetErrorCode(form.getStreetErrorCode());
                    }
                }
                break;
            }
            case 6: {
                // form != null
                boolean formJavaLangObjectNull = false;
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    form = viewModel.getForm();

                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        // Typing in postalCodeEdit acts on deliveryErrorCode, which
                        // postalCodeInputLayout displays through slot 14.
                        form.resetErrorCode(form.getDeliveryErrorCode());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings. When the
        // handler returns true, the base class requests a rebind; unknown slots return false and
        // trigger nothing.
        switch (localFieldId) {
            // The cast must match the type registered in that slot by updateRegistration. A
            // mismatch throws ClassCastException at notify time.
            case 0: {
                return onChangeAddressLine1((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeAddressLine2((ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeCity((ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangePostalCode((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeCountry((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeState((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeLoading((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeDefaultFlag((ObservableInt) object, fieldId);
            }
            case 8: {
                return onChangeLine1Hint((ObservableField<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeLine2Hint((ObservableField<java.lang.String>) object, fieldId);
            }
            case 10: {
                return onChangeRegion((ObservableInt) object, fieldId);
            }
            case 11: {
                return onChangeCountryName((ObservableField<java.lang.String>) object, fieldId);
            }
            case 12: {
                return onChangePhone((ObservableField<java.lang.String>) object, fieldId);
            }
            case 13: {
                return onChangeSaveEnabled((ObservableInt) object, fieldId);
            }
            case 14: {
                return onChangeErrorVisibility((ObservableInt) object, fieldId);
            }
            case 15: {
                return onChangeEnabled((ObservableInt) object, fieldId);
            }
            case 16: {
                return onChangeViewModelLinks((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a change flagged while
     * binding runs is kept for the next pass rather than lost. The rest of the method reads only
     * the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel viewModelPresenter = null;
        com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector viewModelStateSelector = null;
        int viewModelPhoneErrorCode = 0;
        java.lang.String viewModelNameValue = null;
        int viewModelPostalErrorCode = 0;
        java.lang.String viewModelAddressValue = null;
        int viewModelStreetErrorCode = 0;
        java.lang.String viewModelStreetValue = null;
        int viewModelCityErrorCode = 0;
        ObservableBoolean viewModelSaveVisible = null;
        java.lang.String viewModelPostalCodeValue = null;
        java.lang.String viewModelCityValue = null;
        int viewModelDeliveryErrorCode = 0;
        ObservableInt viewModelErrorObservable = null;
        com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState form = null;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs during it.
        com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel viewModel = mViewModel;
        // !SaveVisible.get()
        boolean saveVisibleGetJavaLangObjectNull = false;
        int viewModelNameErrorCode = 0;
        int viewModelCountryErrorCode = 0;
        int viewModelErrorObservableGetErrorCode = 0;
        java.lang.String viewModelPostalValue = null;
        java.lang.String viewModelPhoneValue = null;
        int viewModelStateErrorCode = 0;

        // 0x7ffff covers all nineteen flag bits (0 through 18). If none is set, nothing is read
        // and no view is touched.
        if ((dirtyFlags & 0x7ffffL) != 0) {



                // 0x77fbf is every bit except 0x40 and 0x8000. Those two bits are served by the
                // SaveVisible and errorObservable reads below, which do not need the form.
                if ((dirtyFlags & 0x77fbfL) != 0) {

                    // With no view model, the form stays null. Every block below then registers
                    // null in its slot, which unhooks the previous form's observables, and every
                    // value keeps its default of null or 0.
                    if (viewModel != null) {
                        // read viewModel.form
                        form = viewModel.getForm();
                    }


                    // Each block re-reads one form field when its own bit or either of the 0x60000
                    // bits is set. For example, with dirtyFlags == 0x1 only the name value is
                    // re-read. The picker view models below stay untouched because 0x1 & 0x60000
                    // is zero.
                    if ((dirtyFlags & 0x60001L) != 0) {
                            ObservableField<java.lang.String> formNameValue = null;
                            if (form != null) {
                                // read form.nameValue
                                formNameValue = form.getNameValue();
                            }
                            // Registering with a null field drops any listener held in slot 0. A
                            // form or view model that goes null therefore stops change
                            // notifications for that slot instead of leaving a stale one attached.
                            updateRegistration(0, formNameValue);

                            // When the form or its field is null, the local stays null and that
                            // value is what gets written to the input.
                            if (formNameValue != null) {
                                viewModelNameValue = formNameValue.get();
                            }
                    }
                    // Presenter and state selector are not observables. They are re-read only when
                    // the view model is replaced or everything is invalidated.
                    if ((dirtyFlags & 0x60000L) != 0) {

                        // When the form is null, both stay null and the pickers are given null
                        // view models.
                        if (form != null) {
                            // read form.presenter
                            viewModelPresenter = form.getPresenter();
                            // read form.stateSelector
                            viewModelStateSelector = form.getStateSelector();
                        }
                    }
                    // Bit 0x2 belongs to slot 1. For example, with dirtyFlags == 0x2 only this
                    // block and the cityEdit text update run.
                    if ((dirtyFlags & 0x60002L) != 0) {
                            ObservableField<java.lang.String> formPostalValue = null;
                            if (form != null) {
                                // read form.postalValue
                                formPostalValue = form.getPostalValue();
                            }
                            updateRegistration(1, formPostalValue);

                            if (formPostalValue != null) {
                                viewModelPostalValue = formPostalValue.get();
                            }
                    }
                    if ((dirtyFlags & 0x60004L) != 0) {
                            ObservableField<java.lang.String> formAddressValue = null;
                            if (form != null) {
                                // read form.addressValue
                                formAddressValue = form.getAddressValue();
                            }
                            updateRegistration(2, formAddressValue);

                            if (formAddressValue != null) {
                                viewModelAddressValue = formAddressValue.get();
                            }
                    }
                    // Error codes default to 0 when the form or the field is null. That 0 is then
                    // passed on to the layout's error binding.
                    if ((dirtyFlags & 0x60008L) != 0) {
                            ObservableInt formNameErrorCode = null;
                            if (form != null) {
                                // read form.nameErrorCode
                                formNameErrorCode = form.getNameErrorCode();
                            }
                            // Slot 3 now follows this error code; its notifications reach
                            // onFieldChange case 3 and set bit 0x8.
                            updateRegistration(3, formNameErrorCode);

                            if (formNameErrorCode != null) {
                                viewModelNameErrorCode = formNameErrorCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x60010L) != 0) {
                            ObservableInt formCityErrorCode = null;
                            if (form != null) {
                                // read form.cityErrorCode
                                formCityErrorCode = form.getCityErrorCode();
                            }
                            updateRegistration(4, formCityErrorCode);

                            if (formCityErrorCode != null) {
                                viewModelCityErrorCode = formCityErrorCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x60020L) != 0) {
                            ObservableInt formStreetErrorCode = null;
                            if (form != null) {
                                // read form.streetErrorCode
                                formStreetErrorCode = form.getStreetErrorCode();
                            }
                            updateRegistration(5, formStreetErrorCode);

                            if (formStreetErrorCode != null) {
                                viewModelStreetErrorCode = formStreetErrorCode.get();
                            }
                    }
                    // The chain skips bit 0x40 (slot 6). That slot is SaveVisible, which is read
                    // on the view model further below.
                    if ((dirtyFlags & 0x60080L) != 0) {
                            ObservableInt formStateErrorCode = null;
                            if (form != null) {
                                // read form.stateErrorCode
                                formStateErrorCode = form.getStateErrorCode();
                            }
                            updateRegistration(7, formStateErrorCode);

                            if (formStateErrorCode != null) {
                                viewModelStateErrorCode = formStateErrorCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x60100L) != 0) {
                            ObservableField<java.lang.String> formPostalCodeValue = null;
                            if (form != null) {
                                // read form.postalCodeValue
                                formPostalCodeValue = form.getPostalCodeValue();
                            }
                            updateRegistration(8, formPostalCodeValue);

                            if (formPostalCodeValue != null) {
                                viewModelPostalCodeValue = formPostalCodeValue.get();
                            }
                    }
                    if ((dirtyFlags & 0x60200L) != 0) {
                            ObservableField<java.lang.String> formCityValue = null;
                            if (form != null) {
                                // read form.cityValue
                                formCityValue = form.getCityValue();
                            }
                            updateRegistration(9, formCityValue);

                            if (formCityValue != null) {
                                viewModelCityValue = formCityValue.get();
                            }
                    }
                    if ((dirtyFlags & 0x60400L) != 0) {
                            ObservableInt formCountryErrorCode = null;
                            if (form != null) {
                                // read form.countryErrorCode
                                formCountryErrorCode = form.getCountryErrorCode();
                            }
                            // Registering in slot 10 replaces any observable previously held
                            // there, so a new form's countryErrorCode takes over notifications
                            // from the old one.
                            updateRegistration(10, formCountryErrorCode);

                            if (formCountryErrorCode != null) {
                                viewModelCountryErrorCode = formCountryErrorCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                            ObservableField<java.lang.String> formPhoneValue = null;
                            if (form != null) {
                                // read form.phoneValue
                                formPhoneValue = form.getPhoneValue();
                            }
                            updateRegistration(11, formPhoneValue);

                            if (formPhoneValue != null) {
                                viewModelPhoneValue = formPhoneValue.get();
                            }
                    }
                    if ((dirtyFlags & 0x61000L) != 0) {
                            ObservableField<java.lang.String> formStreetValue = null;
                            if (form != null) {
                                // read form.streetValue
                                formStreetValue = form.getStreetValue();
                            }
                            updateRegistration(12, formStreetValue);

                            if (formStreetValue != null) {
                                viewModelStreetValue = formStreetValue.get();
                            }
                    }
                    if ((dirtyFlags & 0x62000L) != 0) {
                            ObservableInt formPostalErrorCode = null;
                            if (form != null) {
                                // read form.postalErrorCode
                                formPostalErrorCode = form.getPostalErrorCode();
                            }
                            updateRegistration(13, formPostalErrorCode);

                            if (formPostalErrorCode != null) {
                                viewModelPostalErrorCode = formPostalErrorCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x64000L) != 0) {
                            ObservableInt formDeliveryErrorCode = null;
                            if (form != null) {
                                // read form.deliveryErrorCode
                                formDeliveryErrorCode = form.getDeliveryErrorCode();
                            }
                            updateRegistration(14, formDeliveryErrorCode);

                            if (formDeliveryErrorCode != null) {
                                viewModelDeliveryErrorCode = formDeliveryErrorCode.get();
                            }
                    }
                    // 0x70000 is bit 0x10000 (slot 16) plus both high bits.
                    if ((dirtyFlags & 0x70000L) != 0) {
                            ObservableInt formPhoneErrorCode = null;
                            if (form != null) {
                                // read form.phoneErrorCode
                                formPhoneErrorCode = form.getPhoneErrorCode();
                            }
                            // Slot 16 is shared by the phone error code here and by the
                            // onFieldChange case for local field 16.
                            updateRegistration(16, formPhoneErrorCode);

                            if (formPhoneErrorCode != null) {
                                viewModelPhoneErrorCode = formPhoneErrorCode.get();
                            }
                    }
                }
                // Bit 0x40 and the two high bits drive this read. It does not depend on the form,
                // so it sits outside the form block.
                if ((dirtyFlags & 0x60040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.SaveVisible
                            viewModelSaveVisible = viewModel.getSaveVisible();
                        }
                        // Worked values: with SaveVisible true, the flag is false and the toggle
                        // is disabled. With SaveVisible false or missing, the flag is true and the
                        // toggle is enabled.
                        updateRegistration(6, viewModelSaveVisible);


                        // read !SaveVisible.get()
                        saveVisibleGetJavaLangObjectNull = !(viewModelSaveVisible != null ? viewModelSaveVisible.get() : false);
                }
                // errorObservable lives on the view model itself, so it is re-read even when
                // getForm() returns null.
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorObservable
                            viewModelErrorObservable = viewModel.getErrorObservable();
                        }
                        updateRegistration(15, viewModelErrorObservable);

                        if (viewModelErrorObservable != null) {
                            // With no view model or a null errorObservable, 0 is passed on as
                            // phoneEdit's maximum length.
                            viewModelErrorObservableGetErrorCode = viewModelErrorObservable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {

            // The pickers receive new view models only under the two high bits. A form that
            // replaces its presenter or state selector without a new setViewModel or invalidateAll
            // leaves the pickers on the old ones.
            this.countryPicker.setViewModel(viewModelPresenter);
            this.statePicker.setViewModel(viewModelStateSelector);
        }
        // Text watchers are attached only on full invalidation. The callback and listener fields
        // are final, so attaching them once is enough. Re-attaching on every pass is not needed
        // for them to keep firing.
        if ((dirtyFlags & 0x40000L) != 0) {

            // This flag is set once per full refresh and is never driven by a view model value.
            this.countryPicker.setAddressBook(true);
            // Each input gets an on-text-changed callback that clears an error code and an inverse
            // listener that writes the text back into the form. The pairing of input, callback
            // source id and listener is fixed here.
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, this.addressLine1ClearCallback, null, this.addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, this.addressLine2ClearCallback, null, this.addressLine2Listener);
            // addressLine1Edit pairs source id 5, which clears postalErrorCode, with the listener
            // that writes addressValue. postalErrorCode is the same code its layout shows.
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Edit, null, this.phoneClearCallback, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Edit, null, this.cityClearCallback, null, this.postalCodeListener);
            // cityEdit pairs source id 2, which clears streetErrorCode, with the listener that
            // writes postalValue. These are the same fields that cityEdit and cityInputLayout
            // display.
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, this.countryPickerCallback, null, this.stateListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeEdit, null, this.statePickerCallback, null, this.countryListener);
            // phoneEdit's callback has source id 7, which calls resetCounters on the view model
            // instead of clearing a form error code.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, this.postalCodeClearCallback, null, this.phoneListener);
        }
        // Writing text back into an input fires its watcher again. That inverse listener then sets
        // the same string on the same field.
        if ((dirtyFlags & 0x60001L) != 0) {

            // Only inputs whose bit or a high bit is set are rewritten. A keystroke that flags
            // only 0x1 leaves the other six inputs untouched.
            TextViewBindingAdapter.setText(this.firstNameEdit, viewModelNameValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameEdit, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            TextViewBindingAdapter.setText(this.addressLine1Edit, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.addressLine2Edit, viewModelStreetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.cityEdit, viewModelPostalValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.postalCodeEdit, viewModelPostalCodeValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The error code read from slot 7, or 0 when the form or field is missing, is passed
            // straight to setErrorRes.
            TextBindingsKt.setErrorRes(this.firstNameInputLayout, viewModelStateErrorCode);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // This uses phoneErrorCode, which is re-read under mask 0x70000 and registered in slot
            // 16.
            TextBindingsKt.setErrorRes(this.lastNameInputLayout, viewModelPhoneErrorCode);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            TextBindingsKt.setErrorRes(this.addressLine1InputLayout, viewModelPostalErrorCode);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            TextBindingsKt.setErrorRes(this.addressLine2InputLayout, viewModelCityErrorCode);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            TextBindingsKt.setErrorRes(this.cityInputLayout, viewModelStreetErrorCode);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            TextBindingsKt.setErrorRes(this.postalCodeInputLayout, viewModelDeliveryErrorCode);
        }
        // Bit 0x40 alone, or a view model or full refresh, updates the switch's enabled state.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.defaultToggle.setEnabled(saveVisibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The length limit is set before phoneEdit's text is written below, so the new limit
            // is already in place when that text arrives.
            TextViewBindingAdapter.setMaxLength(this.phoneEdit, viewModelErrorObservableGetErrorCode);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // phoneEdit shows the form's cityValue, the same field its inverse listener writes to.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelCityValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // phoneInputLayout takes two adapters, each fed by its own code and bit: nameErrorCode
            // under 0x8 here and countryErrorCode under 0x400 below. One can change without
            // re-running the other.
            BindingAdaptersKt.bindPhoneErrorState(this.phoneInputLayout, viewModelNameErrorCode);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            BindingAdaptersKt.bindPhoneError(this.phoneInputLayout, viewModelCountryErrorCode);
        }
    }
}
