/*
 * Keeps an address-entry screen in step, both ways, with the observables of the form inside a
 * bound AddressEditViewModel. setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the affected
 * observables, registers each in one of 19 numbered slots, and pushes text, error codes, switch
 * states and a state selector into the views. A change to a registered observable reaches
 * onFieldChange, which sets that slot's bit and starts the cycle again. Apart from its initial
 * value, dirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding class for the address form layout. It keeps each view in step with an observable on
 * the form of the bound AddressEditViewModel. User edits are written back through the inverse
 * listeners below. Text, click and focus callbacks are sent to the view model by source id.
 */
public class UsEditAddressInfoViewContentBindingImpl extends AddressFormContentBinding implements com.obvador.app.platform.generated.callback.TextChangedCallback.TextChangedHandler, com.obvador.app.platform.generated.callback.ClickCallback.ClickHandler, com.obvador.app.platform.generated.callback.FocusChangeCallback.FocusChangeHandler {


    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because every bound view is reached through the bindings array, so no extra id-only
     * views are mapped.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Root LinearLayout taken from bindings index 0. The superclass constructor is given no view
     * from index 0, so this class keeps its own reference in order to clear the root's tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Two-way binding for firstNameField: copies the view's current text into form.getNameValue().
     * If the view model, the form or the field is null, the edit is dropped and nothing is
     * written.
     */
    @NonNull
    private final InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before any null check, so it is fetched even when the edit is then
            // dropped. For an EditText, getTextString gives the current contents as a String,
            // which is empty rather than null when the field is blank.
            String codePostalValue = TextViewBindingAdapter.getTextString(firstNameField);
            // Reads the viewModel field when the event fires, not when the listener was built, so
            // a later setViewModel call takes effect here without re-attaching anything.
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            // Because the checks are nested, a missing view model, form or observable ends the
            // listener silently. No exception is thrown, nothing is queued for later, and the view
            // keeps the typed text even though the model never sees it.
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> nameValue = form.getNameValue();
                    if ((nameValue != null) ? true : false) {
                        // The set call notifies slot 0, so onFieldChange sets bit 0x1 and a rebind
                        // follows. executeBindings then calls setText on firstNameField with the
                        // same string, and TextViewBindingAdapter.setText leaves a TextView alone
                        // when its contents already match, so typing does not loop or move the
                        // cursor.
                        nameValue.set(codePostalValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for lastNameField: its text goes into form.getPhoneValue(), the same
     * observable that executeBindings writes back into this field.
     */
    @NonNull
    private final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // lastNameField is paired with slot 14, form.getPhoneValue(). Writing it sets bit
            // 0x4000, which satisfies mask 0x184000 for both the re-read and the setText back into
            // this same field.
            String deliveryValue = TextViewBindingAdapter.getTextString(lastNameField);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> phoneValue = form.getPhoneValue();
                    if ((phoneValue != null) ? true : false) {
                        // Example: typing one character here calls phoneValue.set, onChangeAddress
                        // sets 0x4000, and the next pass re-reads slot 14 and hands the identical
                        // text back to lastNameField, where it is left as is.
                        phoneValue.set(deliveryValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for addressLine1Field into form.getAddressValue(). Any null link in the
     * chain drops the edit.
     */
    @NonNull
    private final InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // addressLine1Field pairs with slot 6, form.getAddressValue(). A write sets bit 0x40,
            // checked by mask 0x180040 in executeBindings.
            String addressLine1Value = TextViewBindingAdapter.getTextString(addressLine1Field);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> addressValue = form.getAddressValue();
                    if ((addressValue != null) ? true : false) {
                        addressValue.set(addressLine1Value);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for addressLine2Field into form.getStreetValue(), matching the setText
     * pairing in executeBindings.
     */
    @NonNull
    private final InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // addressLine2Field pairs with slot 15, form.getStreetValue(), bit 0x8000 and mask
            // 0x188000.
            String addressLine2Value = TextViewBindingAdapter.getTextString(addressLine2Field);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> streetValue = form.getStreetValue();
                    if ((streetValue != null) ? true : false) {
                        streetValue.set(addressLine2Value);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for cityField into form.getNotesValue(), the observable shown in cityField.
     */
    @NonNull
    private final InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cityField pairs with slot 2, form.getNotesValue(). A write sets bit 0x4 through
            // onChangePhone, and mask 0x180004 then refreshes cityField.
            String cityValue = TextViewBindingAdapter.getTextString(cityField);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> notesValue = form.getNotesValue();
                    if ((notesValue != null) ? true : false) {
                        notesValue.set(cityValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for postalCodeField into form.getPostalValue().
     */
    @NonNull
    private final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // postalCodeField pairs with slot 3, form.getPostalValue(), bit 0x8 and mask 0x180008.
            // The local postalValue holds the view text and postalValue1 holds the observable.
            String postalValue = TextViewBindingAdapter.getTextString(postalCodeField);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> postalValue1 = form.getPostalValue();
                    if ((postalValue1 != null) ? true : false) {
                        postalValue1.set(postalValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for phoneField into form.getCityValue(), the observable shown in phoneField.
     */
    @NonNull
    private final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneField pairs with slot 12, form.getCityValue(), bit 0x1000 and mask 0x181000.
            // The same field also sends focus id 4, which calls form.formatCity.
            String cityValue = TextViewBindingAdapter.getTextString(phoneField);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> cityValue1 = form.getCityValue();
                    if ((cityValue1 != null) ? true : false) {
                        cityValue1.set(cityValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for companyField into form.getPostalCodeValue().
     */
    @NonNull
    private final InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // companyField pairs with slot 11, form.getPostalCodeValue(), bit 0x800 and mask
            // 0x180800. The same field also sends focus id 9, which calls form.formatPostalCode.
            String countryValue = TextViewBindingAdapter.getTextString(companyField);
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableField<String> postalCodeValue = form.getPostalCodeValue();
                    if ((postalCodeValue != null) ? true : false) {
                        postalCodeValue.set(countryValue);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for defaultShippingSwitch: the checked state is stored in
     * form.isSaveEnabled(), the same flag that executeBindings uses to set the switch.
     */
    @NonNull
    private final InverseBindingListener defaultCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch state is read once, when CompoundButtonBindingAdapter's checked-change
            // listener fires this inverse listener, so the value stored is the state right after
            // the toggle.
            boolean isDefaultCheck = defaultShippingSwitch.isChecked();
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableBoolean isSaveEnabled = form.isSaveEnabled();
                    if ((isSaveEnabled != null) ? true : false) {
                        // isSaveEnabled is slot 1. ObservableBoolean.set notifies only when the
                        // value actually changes, so the rebind it causes sets bit 0x2 once, and
                        // CompoundButtonBindingAdapter.setChecked then finds the switch already in
                        // that state and does nothing.
                        isSaveEnabled.set(isDefaultCheck);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for defaultBillingSwitch: the checked state is stored in
     * form.isFormVisible().
     */
    @NonNull
    private final InverseBindingListener secondaryCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // defaultBillingSwitch pairs with slot 5, form.isFormVisible(), bit 0x20 and mask
            // 0x180020. This local reuses the name isDefaultCheck from the shipping listener, but
            // the two are separate variables.
            boolean isDefaultCheck = defaultBillingSwitch.isChecked();
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel editor = viewModel;
            if ((editor != null) ? true : false) {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = editor.getForm();
                if ((form != null) ? true : false) {
                    androidx.databinding.ObservableBoolean isSelectionVisible = form.isFormVisible();
                    if ((isSelectionVisible != null) ? true : false) {
                        // Like the shipping switch, a toggle here comes back through slot 5 with
                        // an unchanged value, so setChecked leaves defaultBillingSwitch untouched.
                        isSelectionVisible.set(isDefaultCheck);
                    }
                }
            }
        }
    };
    /**
     * The callback fields below are built once in the constructor. Their numeric source ids are
     * matched in handleTextChanged, handleClick and handleFocusChange, so an id changed here must
     * be changed in the matching switch too.
     */
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback3;
    /**
     * Click source id 11, attached to submitButton only on a full rebind. Every click it forwards
     * ends in handleClick, which does not branch on the id.
     */
    @NonNull
    private final View.OnClickListener clickCallback;
    /**
     * Source id 6 is attached to firstNameField, and handleTextChanged case 6 resets the name
     * error. The other text callbacks follow the same pattern: 7 on lastNameField, 8 on
     * addressLine1Field, 2 on addressLine2Field, 1 on cityField, 3 on postalCodeField, 5 on
     * phoneField and 10 on companyField.
     */
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback6;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback7;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback1;
    /**
     * Focus id 9, set on companyField. handleFocusChange case 9 passes hasFocus to
     * form.formatPostalCode.
     */
    @NonNull
    private final View.OnFocusChangeListener focusCallback9;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback8;
    /**
     * Focus id 4, set on phoneField. handleFocusChange case 4 passes hasFocus to form.formatCity.
     */
    @NonNull
    private final View.OnFocusChangeListener focusCallback4;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback2;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback10;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged callback5;
    /**
     * Pending-update bits. Bit n (1 << n) marks observable registration n as changed, for n from 0
     * to 18. 0x80000 marks a new view model and 0x100000 asks for a full rebind. The -1 start
     * value is replaced by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1;

    /**
     * Public entry point: maps the 21 tagged views (indices 0 to 20) of root into the bindings
     * array.
     */
    public UsEditAddressInfoViewContentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The three-argument constructor receives the finished bindings array, so every view
        // lookup is done before any field of this class is assigned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The 19 passed to super is the number of observable slots used by updateRegistration (indices
     * 0 to 18). The array indices must match the view order the superclass constructor expects.
     */
    private UsEditAddressInfoViewContentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Each cast must match the real view at that index, or construction fails with a
        // ClassCastException. Index 20 becomes submitButton, 17 the StatePickerView, 1 and 2 the
        // two switches, and odd indices from 3 to 15 plus 18 the TextInputLayouts. Index 0 is not
        // passed on and is read separately below.
        super(bindingComponent, root, 19
                , (android.widget.Button) bindings[20]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.obvador.app.platform.presentation.addressBook.view.StatePickerView) bindings[17]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        // Clears the binding tags on the views once they are mapped, so the views no longer carry
        // binding markers.
        submitButton.setTag(null);
        firstNameField.setTag(null);
        lastNameField.setTag(null);
        addressLine1Field.setTag(null);
        addressLine2Field.setTag(null);
        cityField.setTag(null);
        postalCodeField.setTag(null);
        phoneField.setTag(null);
        companyField.setTag(null);
        firstNameLayout.setTag(null);
        lastNameLayout.setTag(null);
        addressLine1Layout.setTag(null);
        addressLine2Layout.setTag(null);
        cityLayout.setTag(null);
        postalCodeLayout.setTag(null);
        phoneLayout.setTag(null);
        companyLayout.setTag(null);
        statePicker.setTag(null);
        defaultShippingSwitch.setTag(null);
        defaultBillingSwitch.setTag(null);
        // Index 0 is the root of the mapped hierarchy, which is why it is cast to the layout's
        // outer LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties this binding to root, so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        callback3 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 3);
        // Id 11 is the only click source. handleClick ignores the id.
        clickCallback = new com.obvador.app.platform.generated.callback.ClickCallback(this, 11);
        // Each callback keeps this class as its handler together with a fixed id. The ids in use
        // are eight text ids (1, 2, 3, 5, 6, 7, 8, 10), two focus ids (4, 9) and one click id
        // (11), with no id reused across kinds. A new callback needs an unused id and a matching
        // case in its handler.
        callback6 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 6);
        callback7 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 7);
        callback1 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 1);
        focusCallback9 = new com.obvador.app.platform.generated.callback.FocusChangeCallback(this, 9);
        callback8 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 8);
        focusCallback4 = new com.obvador.app.platform.generated.callback.FocusChangeCallback(this, 4);
        callback2 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 2);
        callback10 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 10);
        callback5 = new com.obvador.app.platform.generated.callback.TextChangedCallback(this, 5);
        // Forces the first executeBindings to attach every listener and to read every value.
        invalidateAll();
    }

    /**
     * Registration 0, the form's name observable, sets bit 0x1. Only a whole-object change (_all)
     * is handled. Any other field id returns false and the view is not refreshed.
     */
    private boolean onChangeLastName(androidx.databinding.ObservableField<String> LastName, int fieldId) {
        // Calls to set on ObservableField, ObservableInt and ObservableBoolean report a
        // whole-object change, which is the id this check accepts. So each real set on the name
        // observable marks the slot dirty.
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                // The lock is the same monitor used by executeBindings for its snapshot. A bit set
                // here therefore lands either before the snapshot, and is handled in that pass, or
                // after the clear, and is handled in the next one.
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass to schedule executeBindings for the pending bit.
            return true;
        }
        // Returning false means the notification is ignored: no bit is set and no rebind is
        // requested.
        return false;
    }

    /**
     * Each onChange method below sets bit 1 << index for its registration. For example, index 14
     * gives 0x4000. Names and parameter types can differ from what is actually registered at that
     * index. The cast in onFieldChange only works because the casts don't check the type.
     */
    private boolean onChangeAddress(androidx.databinding.ObservableField<String> Address, int fieldId) {
        // Slot 14 holds form.getPhoneValue(), the text shown in lastNameField.
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds form.getNotesValue(), whose text is shown in cityField. Bit 0x4 drives both its
     * re-read and its setText.
     */
    private boolean onChangePhone(androidx.databinding.ObservableField<String> Phone, int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds form.getAddressValue(), shown in addressLine1Field. Bit 0x40 satisfies mask
     * 0x180040.
     */
    private boolean onChangePostalCode(androidx.databinding.ObservableField<String> PostalCode
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds form.getNameErrorCode(), applied to firstNameLayout. Bit 0x400 satisfies mask
     * 0x180400, and a text change in firstNameField resets this code through handleTextChanged
     * case 6.
     */
    private boolean onChangeCountry(androidx.databinding.ObservableInt Country
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds form.getPhoneErrorCode(), applied to lastNameLayout. Bit 0x40000 is the
     * highest slot bit, and mask 0x1c0000 is 0x40000 combined with 0x180000.
     */
    private boolean onChangeRegion(androidx.databinding.ObservableInt Region
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds form.getZipErrorCode(), applied to cityLayout with bit 0x10. handleTextChanged
     * case 1, sent from cityField, resets this same code.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableInt Title
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds form.getPostalErrorCode(), applied to addressLine1Layout with bit 0x10000 and
     * mask 0x190000.
     */
    private boolean onChangeDefaultChecked(androidx.databinding.ObservableInt DefaultChecked
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds form.getCityErrorCode(), applied to addressLine2Layout with bit 0x100. Text id
     * 2 from addressLine2Field resets it.
     */
    private boolean onChangeSecondaryChecked(androidx.databinding.ObservableInt SecondaryChecked
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds form.getStateErrorCode(), applied to postalCodeLayout with bit 0x200. Text id 3
     * from postalCodeField resets it.
     */
    private boolean onChangeStreet(androidx.databinding.ObservableInt Street
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds form.getCountryErrorCode(), set on phoneLayout with bit 0x2000. Text id 5 from
     * phoneField resets it.
     */
    private boolean onChangeState(androidx.databinding.ObservableInt State
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds form.getQuantityErrorCode(), sent to phoneLayout through setErrorQuantity with
     * bit 0x80. No case in handleTextChanged resets this observable, so it changes only through
     * the form itself.
     */
    private boolean onChangeCategory(androidx.databinding.ObservableInt Category
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds form.getDeliveryErrorCode(), applied to companyLayout with bit 0x20000 and
     * mask 0x1a0000. Text id 10 from companyField resets it.
     */
    private boolean onChangeSortOrder(androidx.databinding.ObservableInt SortOrder
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds form.getStreetValue(), the text of addressLine2Field, with bit 0x8000.
     */
    private boolean onChangeZip(androidx.databinding.ObservableField<String> Zip
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds form.isSaveEnabled(), the checked state of defaultShippingSwitch, with bit 0x2.
     */
    private boolean onChangeValid(androidx.databinding.ObservableBoolean Valid
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds form.isFormVisible(), the checked state of defaultBillingSwitch, with bit 0x20.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds form.getPostalValue(), the text of postalCodeField, with bit 0x8.
     */
    private boolean onChangeFirstName(androidx.databinding.ObservableField<String> FirstName
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds form.getCityValue(), the text of phoneField, with bit 0x1000. Whatever
     * formatCity writes there on a focus change comes back into phoneField through this slot.
     */
    private boolean onChangeNote(androidx.databinding.ObservableField<String> Note
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds form.getPostalCodeValue(), the text of companyField, with bit 0x800. Whatever
     * formatPostalCode writes there comes back into companyField through this slot.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<String> Label
            , int fieldId) {
        if (fieldId == com.obvador.app.platform.BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false so the caller knows it
     * was not bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result starts as true, and only the else branch changes it, so any recognised id
        // reports success even when the value passed is null.
        boolean variableSet = true;
        if (com.obvador.app.platform.BindingVariables.viewModel == variableId) {
            // The cast accepts null, which unbinds the model: the next pass reads no form and
            // pushes null text, zero codes and unchecked switches. An object of any other type
            // throws ClassCastException here.
            setViewModel((com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before it sets the 0x80000 bit. Because the bit makes executeBindings
     * re-read every form observable, a form swapped within the same view model is not picked up
     * unless this is called again or invalidateAll runs.
     */
    @Override
    public void setViewModel(@Nullable com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel ViewModel) {
        // The field is written before the bit is set. Any pass that sees 0x80000 therefore also
        // reads the new reference, and the inverse listeners and callbacks use it from their next
        // event on.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= (long) 0x80000L;
        }
        // Tells observers of this binding that its viewModel property changed. This is separate
        // from the view refresh, which the next line requests.
        notifyPropertyChanged(com.obvador.app.platform.BindingVariables.viewModel);
        // Schedules executeBindings. Repeated calls before that pass runs just OR the same bit, so
        // only one rebind results.
        super.requestRebind();
    }

    /**
     * True while any bit is set, including bits set by an observable after the last
     * executeBindings took its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit just set by an observable on another
        // thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The submitButton click calls delete() on the view model. With no view model bound, the click
     * does nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // The field is copied once, so the null check and the call act on the same object even if
        // setViewModel runs between them.
        com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
        boolean viewModelNotNull = (addressForm != null) ? true : false;
        if (viewModelNotNull) {
            // sourceId and callbackArg are ignored, so any click routed here calls delete() on the
            // view model.
            addressForm.delete();
        }
    }

    /**
     * Replaces, not ORs, the flags with the full-rebind bit. Because every mask in executeBindings
     * includes 0x100000, every value is still read and applied.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because this assignment replaces the flags, pending slot bits are dropped. They are
            // not needed, since 0x100000 is in every mask, so every slot is re-read and
            // re-registered anyway.
            dirtyFlags = (long) 0x100000L;
        }
        // The scheduled pass also re-attaches every listener, because only 0x100000 enables that
        // block.
        requestRebind();
    }

    /**
     * Called by the superclass when observable slot index changes. The index is the one given to
     * updateRegistration, and each case must cast to the type registered at that slot.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the slot number passed to updateRegistration in executeBindings, from 0 to
        // 18. Each case calls the method that sets bit 1 << index, and the cast type matches the
        // observable registered at that slot. Any other index falls through and returns false.
        switch (index) {
            case 0:
                // Example: form.getNameValue().set("Ann") arrives here as index 0,
                // onChangeLastName sets 0x1, and the next pass re-reads slot 0 and calls setText
                // on firstNameField.
                return onChangeLastName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangePhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFirstName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangePostalCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCategory((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeSecondaryChecked((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeStreet((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeCountry((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12:
                return onChangeNote((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13:
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeAddress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15:
                return onChangeZip((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16:
                return onChangeDefaultChecked((androidx.databinding.ObservableInt) object, fieldId);
            case 17:
                return onChangeSortOrder((androidx.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeRegion((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Clears the matching error code as soon as the text of its field changes. Source ids come
     * from the TextChangedCallback fields. For example, callback6 on firstNameField resets the
     * name error. Any id not listed, or a null view model or form, is ignored.
     */
    @Override
    public final void handleTextChanged(int sourceId, CharSequence callbackArg, int start, int before, int count) {
        // Only the source id decides which error is reset. The text and the start, before and
        // count arguments are not used, so every edit, including one that deletes text, resets
        // that field's error. Ids 4, 9 and 11 belong to focus and click callbacks and never reach
        // this switch.
        switch (sourceId) {
            case 5: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // phoneField sends id 5. Its error observable, countryErrorCode, is the
                        // same one executeBindings applies to phoneLayout, so resetting it changes
                        // slot 13 and updates that layout.
                        form.resetErrorCode(form.getCountryErrorCode());
                    }
                }
                break;
            }
            case 2: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // addressLine2Field sends id 2, and cityErrorCode is the error shown on
                        // addressLine2Layout through slot 8.
                        form.resetErrorCode(form.getCityErrorCode());
                    }
                }
                break;
            }
            case 7: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // lastNameField sends id 7, and phoneErrorCode is the error shown on
                        // lastNameLayout through slot 18.
                        form.resetErrorCode(form.getPhoneErrorCode());
                    }
                }
                break;
            }
            case 1: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // cityField sends id 1, and zipErrorCode is the error shown on cityLayout
                        // through slot 4.
                        form.resetErrorCode(form.getZipErrorCode());
                    }
                }
                break;
            }
            case 8: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // addressLine1Field sends id 8, and postalErrorCode is the error shown on
                        // addressLine1Layout through slot 16.
                        form.resetErrorCode(form.getPostalErrorCode());
                    }
                }
                break;
            }
            case 3: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // postalCodeField sends id 3, and stateErrorCode is the error shown on
                        // postalCodeLayout through slot 9.
                        form.resetErrorCode(form.getStateErrorCode());
                    }
                }
                break;
            }
            case 10: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // companyField sends id 10, and deliveryErrorCode is the error shown on
                        // companyLayout through slot 17.
                        form.resetErrorCode(form.getDeliveryErrorCode());
                    }
                }
                break;
            }
            case 6: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // nameErrorCode is slot 10. If resetErrorCode changes it, bit 0x400 is set
                        // and firstNameLayout gets the new code in the next pass.
                        form.resetErrorCode(form.getNameErrorCode());
                    }
                }
                break;
            }
        }
    }

    /**
     * Focus ids 4 (phoneField) and 9 (companyField) let the form reformat a value when focus is
     * gained or lost. hasFocus is passed through unchanged.
     */
    @Override
    public final void handleFocusChange(int index, View callbackArg, boolean hasFocus) {
        // The parameter named index is the focus source id. Ids other than 4 and 9 do nothing, and
        // so does a null view model or form.
        switch (index) {
            case 4: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // Called both when phoneField gains focus and when it loses it, with the
                        // flag passed through. The view only changes if formatCity writes to
                        // form.getCityValue(), slot 12.
                        form.formatCity(hasFocus);
                    }
                }
                break;
            }
            case 9: {
                com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel addressForm = this.viewModel;
                boolean viewModelNotNull = (addressForm != null) ? true : false;
                if (viewModelNotNull) {
                    com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel form = addressForm.getForm();
                    boolean formNotNull = (form != null) ? true : false;
                    if (formNotNull) {
                        // Works like case 4 but for companyField. Any change to
                        // form.getPostalCodeValue() returns through slot 11.
                        form.formatPostalCode(hasFocus);
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the flags under the lock and clears them. Changes that arrive during
     * this pass set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // This local hides the field of the same name, so every mask test below uses the snapshot
        // and not bits that arrive while the pass runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bits 0x1..0x40000 mark the observed form fields, 0x80000 the view model, 0x100000 a full rebind
        java.lang.String viewModelFormAddressValue = null;
        // These defaults are what a view receives when its mask matches but the view model, the
        // form or the observable is null. For example, with no view model, a full rebind pushes
        // null text, error code 0 and unchecked switches.
        int viewModelFormDeliveryErrorCode = 0;
        int viewModelFormStateErrorCode = 0;
        boolean viewModelFormSelectionVisible = false;
        boolean viewModelFormSaveEnabled = false;
        int viewModelFormQuantityErrorCode = 0;
        com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector viewModelFormStateSelector = null;
        int viewModelFormNameErrorCode = 0;
        java.lang.String viewModelFormCityValue = null;
        int viewModelFormCountryErrorCode = 0;
        java.lang.String viewModelFormPhoneValue = null;
        java.lang.String viewModelFormPostalValue = null;
        java.lang.String viewModelFormStreetValue = null;
        java.lang.String viewModelFormNotesValue = null;
        java.lang.String viewModelFormNameValue = null;
        java.lang.String viewModelFormPostalCodeValue = null;
        int viewModelFormZipErrorCode = 0;
        int viewModelFormCityErrorCode = 0;
        int viewModelFormPostalErrorCode = 0;
        int viewModelFormPhoneErrorCode = 0;
        // The view model is read once for the whole pass, so every slot is read from the same form
        // even if setViewModel is called meanwhile. Such a call sets 0x80000 again and causes
        // another pass.
        com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel viewModel = this.viewModel;
        // 0x1fffff covers every defined bit. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // read viewModel.form
            com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel viewModelForm = null;
            // With a null view model, viewModelForm stays null, so every getter below is skipped
            // and every slot is re-registered with null.
            if (viewModel != null) {
                viewModelForm = viewModel.getForm();
            }
            // Each mask is a slot's own bit plus 0x180000 (new view model or full rebind). For
            // example, 0x180001 re-reads the name observable when slot 0 changes, when the view
            // model is replaced, or on a full rebind.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormNameField = null;
                if (viewModelForm != null) {
                    viewModelFormNameField = viewModelForm.getNameValue();
                }
                // updateRegistration runs even with a null field, so the slot then watches the
                // current observable, or none. Skipping it would leave the old form's observable
                // still driving this view.
                updateRegistration(0, viewModelFormNameField);
                if (viewModelFormNameField != null) {
                    viewModelFormNameValue = viewModelFormNameField.get();
                }
            }
            // Slot 1: 0x180002 is bit 0x2 combined with 0x180000. The boolean read here drives
            // defaultShippingSwitch near the end of the pass.
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFormIsSaveEnabled = null;
                if (viewModelForm != null) {
                    viewModelFormIsSaveEnabled = viewModelForm.isSaveEnabled();
                }
                updateRegistration(1, viewModelFormIsSaveEnabled);
                if (viewModelFormIsSaveEnabled != null) {
                    viewModelFormSaveEnabled = viewModelFormIsSaveEnabled.get();
                }
            }
            // stateSelector is a plain getter, not an observable, so it is refreshed only on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x180000L) != 0) {
                // Without a form, the selector stays null and is still passed to
                // statePicker.setViewModel below, because that push uses the same 0x180000 mask.
                if (viewModelForm != null) {
                    // read viewModel.form.stateSelector
                    viewModelFormStateSelector = viewModelForm.getStateSelector();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormNotesField = null;
                if (viewModelForm != null) {
                    viewModelFormNotesField = viewModelForm.getNotesValue();
                }
                updateRegistration(2, viewModelFormNotesField);
                if (viewModelFormNotesField != null) {
                    viewModelFormNotesValue = viewModelFormNotesField.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormPostalField = null;
                if (viewModelForm != null) {
                    viewModelFormPostalField = viewModelForm.getPostalValue();
                }
                updateRegistration(3, viewModelFormPostalField);
                if (viewModelFormPostalField != null) {
                    viewModelFormPostalValue = viewModelFormPostalField.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                // Slot 4 is an ObservableInt. Its value stays 0 if the form or the observable is
                // missing, and 0 is then passed on to cityLayout.
                androidx.databinding.ObservableInt zipErrorCode = null;
                if (viewModelForm != null) {
                    zipErrorCode = viewModelForm.getZipErrorCode();
                }
                updateRegistration(4, zipErrorCode);
                if (zipErrorCode != null) {
                    viewModelFormZipErrorCode = zipErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFormIsFormVisible = null;
                if (viewModelForm != null) {
                    viewModelFormIsFormVisible = viewModelForm.isFormVisible();
                }
                updateRegistration(5, viewModelFormIsFormVisible);
                if (viewModelFormIsFormVisible != null) {
                    viewModelFormSelectionVisible = viewModelFormIsFormVisible.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormAddressField = null;
                if (viewModelForm != null) {
                    viewModelFormAddressField = viewModelForm.getAddressValue();
                }
                updateRegistration(6, viewModelFormAddressField);
                if (viewModelFormAddressField != null) {
                    viewModelFormAddressValue = viewModelFormAddressField.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                // Slot 7 also feeds phoneLayout, the layout slot 13 writes to, so two observables
                // act on one layout in the same pass.
                androidx.databinding.ObservableInt quantityErrorCode = null;
                if (viewModelForm != null) {
                    quantityErrorCode = viewModelForm.getQuantityErrorCode();
                }
                updateRegistration(7, quantityErrorCode);
                if (quantityErrorCode != null) {
                    viewModelFormQuantityErrorCode = quantityErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.databinding.ObservableInt cityErrorCode = null;
                if (viewModelForm != null) {
                    cityErrorCode = viewModelForm.getCityErrorCode();
                }
                updateRegistration(8, cityErrorCode);
                if (cityErrorCode != null) {
                    viewModelFormCityErrorCode = cityErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.databinding.ObservableInt stateErrorCode = null;
                if (viewModelForm != null) {
                    stateErrorCode = viewModelForm.getStateErrorCode();
                }
                updateRegistration(9, stateErrorCode);
                if (stateErrorCode != null) {
                    viewModelFormStateErrorCode = stateErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.databinding.ObservableInt nameErrorCode = null;
                if (viewModelForm != null) {
                    nameErrorCode = viewModelForm.getNameErrorCode();
                }
                updateRegistration(10, nameErrorCode);
                if (nameErrorCode != null) {
                    viewModelFormNameErrorCode = nameErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormPostalCodeField = null;
                if (viewModelForm != null) {
                    viewModelFormPostalCodeField = viewModelForm.getPostalCodeValue();
                }
                updateRegistration(11, viewModelFormPostalCodeField);
                if (viewModelFormPostalCodeField != null) {
                    viewModelFormPostalCodeValue = viewModelFormPostalCodeField.get();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormCityField = null;
                if (viewModelForm != null) {
                    viewModelFormCityField = viewModelForm.getCityValue();
                }
                updateRegistration(12, viewModelFormCityField);
                if (viewModelFormCityField != null) {
                    viewModelFormCityValue = viewModelFormCityField.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.databinding.ObservableInt countryErrorCode = null;
                if (viewModelForm != null) {
                    countryErrorCode = viewModelForm.getCountryErrorCode();
                }
                updateRegistration(13, countryErrorCode);
                if (countryErrorCode != null) {
                    viewModelFormCountryErrorCode = countryErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormPhoneField = null;
                if (viewModelForm != null) {
                    viewModelFormPhoneField = viewModelForm.getPhoneValue();
                }
                updateRegistration(14, viewModelFormPhoneField);
                if (viewModelFormPhoneField != null) {
                    viewModelFormPhoneValue = viewModelFormPhoneField.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFormStreetField = null;
                if (viewModelForm != null) {
                    viewModelFormStreetField = viewModelForm.getStreetValue();
                }
                updateRegistration(15, viewModelFormStreetField);
                if (viewModelFormStreetField != null) {
                    viewModelFormStreetValue = viewModelFormStreetField.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.databinding.ObservableInt postalErrorCode = null;
                if (viewModelForm != null) {
                    postalErrorCode = viewModelForm.getPostalErrorCode();
                }
                updateRegistration(16, postalErrorCode);
                if (postalErrorCode != null) {
                    viewModelFormPostalErrorCode = postalErrorCode.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.databinding.ObservableInt deliveryErrorCode = null;
                if (viewModelForm != null) {
                    deliveryErrorCode = viewModelForm.getDeliveryErrorCode();
                }
                updateRegistration(17, deliveryErrorCode);
                if (deliveryErrorCode != null) {
                    viewModelFormDeliveryErrorCode = deliveryErrorCode.get();
                }
            }
            // Slot 18 is the last one. Its mask 0x1c0000 is 0x40000 combined with 0x180000, which
            // keeps every bit within 0x1fffff.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.databinding.ObservableInt phoneErrorCode = null;
                if (viewModelForm != null) {
                    phoneErrorCode = viewModelForm.getPhoneErrorCode();
                }
                updateRegistration(18, phoneErrorCode);
                if (phoneErrorCode != null) {
                    viewModelFormPhoneErrorCode = phoneErrorCode.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read this.viewModel when they fire,
        // so a new view model doesn't need them re-attached.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Only submitButton gets a click listener, and it forwards to handleClick with id 11.
            this.submitButton.setOnClickListener(clickCallback);
            // The slots are before, on and after text change. Only the on-change callback and the
            // inverse listener are used here.
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, callback6, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, callback7, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Field, null, callback8, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Field, null, callback2, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.cityField, null, callback1, null, postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeField, null, callback3, null, phoneListener);
            // The focus listener and the text watcher on phoneField are separate hooks, so setting
            // one does not replace the other. companyField below gets the same pair.
            this.phoneField.setOnFocusChangeListener(focusCallback4);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, callback5, null, emailListener);
            this.companyField.setOnFocusChangeListener(focusCallback9);
            TextViewBindingAdapter.setTextWatcher(this.companyField, null, callback10, null, countryListener);
            // The middle argument is a plain checked-change listener, left null here. The inverse
            // listener is the one that copies the state into the form.
            CompoundButtonBindingAdapter.setListeners(this.defaultShippingSwitch, null, defaultCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.defaultBillingSwitch, null, secondaryCheckedListener);
        }
        // The text is pushed only when its value was re-read in this pass, using the same mask as
        // the read above. If the masks differ, a null value from the initializers could blank the
        // field.
        if ((dirtyFlags & 0x180001L) != 0) {
            // Uses the same 0x180001 mask as the slot 0 read, so the value pushed here was read in
            // this pass.
            TextViewBindingAdapter.setText(this.firstNameField, viewModelFormNameValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // lastNameField takes its text from slot 14, form.getPhoneValue(), the same observable
            // its inverse listener writes.
            TextViewBindingAdapter.setText(this.lastNameField, viewModelFormPhoneValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1Field, viewModelFormAddressValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.addressLine2Field, viewModelFormStreetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.cityField, viewModelFormNotesValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeField, viewModelFormPostalValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, viewModelFormCityValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.companyField, viewModelFormPostalCodeValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // The integer comes straight from slot 10, and is 0 when there is no form or no
            // observable.
            TextBindingsKt.setErrorRes(this.firstNameLayout, viewModelFormNameErrorCode);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // lastNameLayout takes its error from slot 18, the phone error code, which text id 7
            // from lastNameField resets.
            TextBindingsKt.setErrorRes(this.lastNameLayout, viewModelFormPhoneErrorCode);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextBindingsKt.setErrorRes(this.addressLine1Layout, viewModelFormPostalErrorCode);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextBindingsKt.setErrorRes(this.addressLine2Layout, viewModelFormCityErrorCode);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // cityLayout takes its error from slot 4, the zip error code, which text id 1 from
            // cityField resets.
            TextBindingsKt.setErrorRes(this.cityLayout, viewModelFormZipErrorCode);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextBindingsKt.setErrorRes(this.postalCodeLayout, viewModelFormStateErrorCode);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextBindingsKt.setErrorRes(this.phoneLayout, viewModelFormCountryErrorCode);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // The error-quantity count comes from an integer resource. The quantity error is
            // applied to phoneLayout after its plain error resource has been set.
            int quantity = phoneLayout.getResources().getInteger(com.obvador.app.platform.IntegerResources.errorQuantity);
            // The integer resource is looked up again on each pass that sets bit 0x80 or 0x180000,
            // using phoneLayout's own resources.
            TextBindingsKt.setErrorQuantity(this.phoneLayout, viewModelFormQuantityErrorCode, quantity);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextBindingsKt.setErrorRes(this.companyLayout, viewModelFormDeliveryErrorCode);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The picker is updated only on a new view model or a full rebind, because the
            // selector has no registration slot and no bit of its own.
            this.statePicker.setViewModel(viewModelFormStateSelector);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The switches are set from observables that their own inverse listeners also write,
            // so a toggle comes back here as a rebind with the same value.
            CompoundButtonBindingAdapter.setChecked(this.defaultShippingSwitch, viewModelFormSaveEnabled);
        }
        // Driven by slot 5. Since setChecked only acts when the state differs, a toggle echoed
        // back from the inverse listener causes no second change event.
        if ((dirtyFlags & 0x180020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.defaultBillingSwitch, viewModelFormSelectionVisible);
        }
    }

}
