/*
 * Binds an address form view model to four text inputs, their four TextInputLayouts and two picker
 * views, in both directions. Eight observables from AddressFormState are registered as local
 * fields 0 to 7, and a change to any of them sets the matching bit in dirtyFlags. setViewModel
 * adds 0x100 and invalidateAll sets 0x200, and executeBindings later takes the bits and pushes
 * only the affected values into the views. Edits flow back through four InverseBindingListeners
 * that write input text into the view model's ObservableFields. Four TextChangedCallbacks route
 * each keystroke to onTextChanged2, which hands the edited field's error code to resetErrorCode.
 */
package com.obvador.app.client.databinding;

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

import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

/**
 * Handler2 is implemented so the four TextChangedCallback instances can call back into
 * onTextChanged2 with their own number.
 */
public class AddressBookFormBindingImpl extends HotTopicRegisterAddAddressInfoInputViewContentBinding implements TextChangedCallback.Handler2 {

    /**
     * Both are null, so the layout has no included layouts and no views found by id alone, and
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the form, taken from bindings[0]; it is not among the views passed to the base
     * constructor, so it is held here.
     */
    @NonNull private final LinearLayout rootLayout;
    // text changed callbacks
    @Nullable private final TextViewBindingAdapter.OnTextChanged callbackFour;
    @Nullable private final TextViewBindingAdapter.OnTextChanged callbackTwo;
    @Nullable private final TextViewBindingAdapter.OnTextChanged callbackThree;
    @Nullable private final TextViewBindingAdapter.OnTextChanged callbackOne;
    // push edited text back into the view model
    private InverseBindingListener lineOneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of firstNameInput and stores it in the view model's
            // nameValue; with no view model or no nameValue the edit is not stored anywhere.
            String firstNameInputTextString = TextViewBindingAdapter.getTextString(AddressBookFormBindingImpl.this.firstNameInput);
            AddressFormState viewModelNameValue = AddressBookFormBindingImpl.this.viewModel;
            boolean viewModelNameValueJavaLangObjectNull = (viewModelNameValue != null);
            if (viewModelNameValueJavaLangObjectNull) {
                ObservableField<String> addressValue = viewModelNameValue.getNameValue();
                boolean addressValueJavaLangObjectNull = (addressValue != null);
                if (addressValueJavaLangObjectNull) {
                    addressValue.set(firstNameInputTextString);
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into phoneValue, under the same null checks; executeBindings
     * fills lastNameInput from phoneValue, so the pair round-trips.
     */
    private InverseBindingListener lineTwoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameInputTextString = TextViewBindingAdapter.getTextString(AddressBookFormBindingImpl.this.lastNameInput);
            AddressFormState viewModelPhoneValue1 = AddressBookFormBindingImpl.this.viewModel;
            boolean viewModelPhoneValue1JavaLangObjectNull = (viewModelPhoneValue1 != null);
            if (viewModelPhoneValue1JavaLangObjectNull) {
                ObservableField<String> addressValue = viewModelPhoneValue1.getPhoneValue();
                boolean addressValueJavaLangObjectNull = (addressValue != null);
                if (addressValueJavaLangObjectNull) {
                    addressValue.set(lastNameInputTextString);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into addressValue, the same observable executeBindings reads back
     * into phoneInput.
     */
    private InverseBindingListener postalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputTextString = TextViewBindingAdapter.getTextString(AddressBookFormBindingImpl.this.phoneInput);
            AddressFormState viewModelAddressValue = AddressBookFormBindingImpl.this.viewModel;
            boolean viewModelAddressValueJavaLangObjectNull = (viewModelAddressValue != null);
            if (viewModelAddressValueJavaLangObjectNull) {
                ObservableField<String> addressValue = viewModelAddressValue.getAddressValue();
                boolean addressValueJavaLangObjectNull = (addressValue != null);
                if (addressValueJavaLangObjectNull) {
                    addressValue.set(phoneInputTextString);
                }
            }
        }
    };
    /**
     * Copies postalCodeInput's text into postalCodeValue, the same observable executeBindings
     * reads back into postalCodeInput.
     */
    private InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postalCodeInputTextString = TextViewBindingAdapter.getTextString(AddressBookFormBindingImpl.this.postalCodeInput);
            AddressFormState viewModelPostalCodeValue = AddressBookFormBindingImpl.this.viewModel;
            boolean viewModelPostalCodeValueJavaLangObjectNull = (viewModelPostalCodeValue != null);
            if (viewModelPostalCodeValueJavaLangObjectNull) {
                ObservableField<String> addressValue = viewModelPostalCodeValue.getPostalCodeValue();
                boolean addressValueJavaLangObjectNull = (addressValue != null);
                if (addressValueJavaLangObjectNull) {
                    addressValue.set(postalCodeInputTextString);
                }
            }
        }
    };
    /**
     * Pending-change bits by local field id: 0x1 postalCodeValue, 0x2 nameValue, 0x4
     * postalErrorCode, 0x8 phoneValue, 0x10 stateErrorCode, 0x20 phoneErrorCode, 0x40
     * addressValue, 0x80 deliveryErrorCode; 0x100 marks a new view model and 0x200 a full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with 0x200.
     */
    private long dirtyFlags = -1;

    /**
     * Finds the 11 views of the inflated layout, indices 0 to 10, and hands the array to the
     * private constructor.
     */
    public AddressBookFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressBookFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching registration ids 0 to 7 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 8
                , (com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView) bindings[7]
        );
        // Tags are cleared once mapBindings has used them to find the views.
        this.countryPicker.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.statePicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        this.callbackFour = new TextChangedCallback(this, 4);
        // Each callback carries the number that onTextChanged2 switches on; executeBindings
        // attaches 1 to firstNameInput, 2 to lastNameInput, 3 to phoneInput and 4 to
        // postalCodeInput.
        this.callbackTwo = new TextChangedCallback(this, 2);
        this.callbackThree = new TextChangedCallback(this, 3);
        this.callbackOne = new TextChangedCallback(this, 1);
        // Sets 0x200 and schedules the first pass, which fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled, routed to setViewModel; any other id returns false so
        // the caller can tell this layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (21 == variableId) {
            setViewModel((com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressFormState viewModel) {
        this.viewModel = viewModel;
        // The view model is stored outside the lock and only the flag update is synchronized;
        // 0x100 is in every read mask of executeBindings, so the next pass re-reads all
        // observables from the new model and moves the registrations to them.
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Listeners of this binding learn that id 21 changed; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: other pending bits are dropped, which loses nothing because
            // 0x200 lies in every mask of executeBindings and also triggers the text watcher
            // setup.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Maps the local field id given to updateRegistration to its handler; ids 0, 1, 3 and 6
        // are string fields and 2, 4, 5 and 7 are ObservableInt error codes, matching what
        // executeBindings registers under each id. An unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitObservable((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeLineOneObservable((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeCountryIdObservable((ObservableInt) observable, fieldId);
            case 3 :
                return onChangePostalObservable((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeStateObservable((ObservableInt) observable, fieldId);
            case 5 :
                return onChangeStatusObservable((ObservableInt) observable, fieldId);
            case 6 :
                return onChangeCityObservable((ObservableField<String>) observable, fieldId);
            case 7 :
                return onChangeSelectedObservable((ObservableInt) observable, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField or ObservableInt sends when
     * its value is set, marks its bit and returns true to request a rebind. This one covers local
     * field 1, nameValue, shown in firstNameInput.
     */
    private boolean onChangeLineOneObservable(ObservableField<String> LineOneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, phoneValue: bit 0x8, rebinding lastNameInput's text.
     */
    private boolean onChangePostalObservable(ObservableField<String> PostalObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, addressValue: bit 0x40, rebinding phoneInput's text.
     */
    private boolean onChangeCityObservable(ObservableField<String> CityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, stateErrorCode: bit 0x10, which rebinds the error shown on firstNameLayout.
     */
    private boolean onChangeStateObservable(ObservableInt StateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, phoneErrorCode: bit 0x20, which rebinds the error shown on lastNameLayout.
     */
    private boolean onChangeStatusObservable(ObservableInt StatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, postalErrorCode: bit 0x4. For example, setting postalErrorCode to a new value
     * notifies fieldId 0, this sets 0x4, and the next executeBindings passes the 0x304 check,
     * reads the new int and calls setErrorRes on phoneLayout.
     */
    private boolean onChangeCountryIdObservable(ObservableInt CountryIdObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, deliveryErrorCode: bit 0x80, which rebinds the error shown on
     * postalCodeLayout.
     */
    private boolean onChangeSelectedObservable(ObservableInt SelectedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, postalCodeValue: bit 0x1, rebinding postalCodeInput's text.
     */
    private boolean onChangeUnitObservable(ObservableField<String> UnitObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTextChanged2(int flag, CharSequence s, int start, int before, int count) {
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local so every check below sees the same view model even if
        // setViewModel runs meanwhile.
        com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState viewModel = this.viewModel;
        // The flag names the edited input, and the error code shown on that input's layout goes to
        // resetErrorCode: 1 firstNameInput with stateErrorCode, 2 lastNameInput with
        // phoneErrorCode, 3 phoneInput with postalErrorCode, 4 postalCodeInput with
        // deliveryErrorCode. A null view model or any other flag does nothing.
        switch(flag) {
            case 1 :
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetErrorCode(viewModel.getStateErrorCode());
                }
                break;
            case 2 :
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetErrorCode(viewModel.getPhoneErrorCode());
                }
                break;
            case 3 :
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetErrorCode(viewModel.getPostalErrorCode());
                }
                break;
            case 4 :
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetErrorCode(viewModel.getDeliveryErrorCode());
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: null for text and 0 for
        // error codes.
        java.lang.String postalCodeValueGet = null;
        java.lang.String nameValueGet = null;
        int postalErrorCodeGet = 0;
        java.lang.String phoneValueGet = null;
        int stateErrorCodeGet = 0;
        int phoneErrorCodeGet = 0;
        StateSelector viewModelStateSelector = null;
        java.lang.String addressValueGet = null;
        int deliveryErrorCodeGet = 0;
        ObservableInt phoneErrorCode = null;
        ObservableInt postalErrorCode = null;
        ObservableField<java.lang.String> phoneValue = null;
        ObservableInt stateErrorCode = null;
        ObservableInt deliveryErrorCode = null;
        CountryPickerViewModel viewModelPresenter = null;
        ObservableField<java.lang.String> nameValue = null;
        ObservableField<java.lang.String> postalCodeValue = null;
        ObservableField<java.lang.String> addressValue = null;
        AddressFormState viewModel = this.viewModel;

        // 0x3ff covers all ten bits. Each block's mask is its own bit plus 0x300, so a new view
        // model or a full invalidation re-reads every observable, while a single field change
        // re-reads only its own; dirtyFlags 0x8, for example, enters only the phoneValue block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    postalCodeValue = viewModel.getPostalCodeValue();
                } else {
                    postalCodeValue = null;
                }
                // updateRegistration moves the listener for local field 0 to the current
                // observable and drops the old one; with null it unregisters, so a replaced model
                // stops driving this view.
                updateRegistration(0, postalCodeValue);
                if (postalCodeValue != null) {
                    postalCodeValueGet = postalCodeValue.get();
                } else {
                    postalCodeValueGet = null;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    nameValue = viewModel.getNameValue();
                } else {
                    nameValue = null;
                }
                updateRegistration(1, nameValue);
                if (nameValue != null) {
                    nameValueGet = nameValue.get();
                } else {
                    nameValueGet = null;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    postalErrorCode = viewModel.getPostalErrorCode();
                } else {
                    postalErrorCode = null;
                }
                updateRegistration(2, postalErrorCode);
                if (postalErrorCode != null) {
                    postalErrorCodeGet = postalErrorCode.get();
                } else {
                    postalErrorCodeGet = 0;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    phoneValue = viewModel.getPhoneValue();
                } else {
                    phoneValue = null;
                }
                updateRegistration(3, phoneValue);
                if (phoneValue != null) {
                    phoneValueGet = phoneValue.get();
                } else {
                    phoneValueGet = null;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    stateErrorCode = viewModel.getStateErrorCode();
                } else {
                    stateErrorCode = null;
                }
                updateRegistration(4, stateErrorCode);
                if (stateErrorCode != null) {
                    stateErrorCodeGet = stateErrorCode.get();
                } else {
                    stateErrorCodeGet = 0;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    phoneErrorCode = viewModel.getPhoneErrorCode();
                } else {
                    phoneErrorCode = null;
                }
                updateRegistration(5, phoneErrorCode);
                if (phoneErrorCode != null) {
                    phoneErrorCodeGet = phoneErrorCode.get();
                } else {
                    phoneErrorCodeGet = 0;
                }
            }
            // The state selector and country presenter are read without registration, so they
            // refresh only on a new view model or a full invalidation; with a null view model both
            // stay null and the pickers receive null.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelStateSelector = viewModel.getStateSelector();
                    viewModelPresenter = viewModel.getPresenter();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    addressValue = viewModel.getAddressValue();
                } else {
                    addressValue = null;
                }
                updateRegistration(6, addressValue);
                if (addressValue != null) {
                    addressValueGet = addressValue.get();
                } else {
                    addressValueGet = null;
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    deliveryErrorCode = viewModel.getDeliveryErrorCode();
                } else {
                    deliveryErrorCode = null;
                }
                updateRegistration(7, deliveryErrorCode);
                if (deliveryErrorCode != null) {
                    deliveryErrorCodeGet = deliveryErrorCode.get();
                } else {
                    deliveryErrorCodeGet = 0;
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.countryPicker.setViewModel(viewModelPresenter);
            this.statePicker.setViewModel(viewModelStateSelector);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, nameValueGet);
        }
        // Watchers are attached only on passes carrying 0x200, which only invalidateAll sets. Each
        // input gets its TextChangedCallback as the on-change hook and its InverseBindingListener,
        // with no before or after hooks.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput
                    , null
                    , this.callbackOne
                    , null
                    , lineOneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput
                    , null
                    , this.callbackTwo
                    , null
                    , lineTwoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput
                    , null
                    , this.callbackThree
                    , null
                    , postalCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput
                    , null
                    , this.callbackFour
                    , null
                    , cityWatcher);
        }
        // Each setText pairs an input with the observable its inverse listener writes, so text and
        // model stay in step in both directions.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, phoneValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, addressValueGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeInput, postalCodeValueGet);
        }
        // Error codes reach the layouts through setErrorRes; with no view model the value passed
        // is 0.
        if ((dirtyFlags & 0x310L) != 0) {
            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.firstNameLayout, stateErrorCodeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.lastNameLayout, phoneErrorCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.phoneLayout, postalErrorCodeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.postalCodeLayout, deliveryErrorCodeGet);
        }
    }
}
