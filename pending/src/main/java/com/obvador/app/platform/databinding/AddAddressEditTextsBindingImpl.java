/*
 * Keeps an address form's view model and a screen of eight EditTexts, eight TextInputLayouts and a
 * CountryPickerView in step in both directions. When a registered observable changes,
 * onFieldChange sets one bit in dirtyFlags and the base class schedules executeBindings, which
 * takes and clears those bits, re-registers the affected observables and writes their current
 * values into the views. In the other direction, each EditText carries a watcher that copies its
 * text into a view model string field through an inverse listener, and also reports to
 * handleTextChanged, which resets one error code. The constructor ends with invalidateAll, so the
 * first pass is a full rebind that attaches all eight watchers; setViewModel later makes every
 * group re-read from the new view model.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

/**
 * Implements TextChangedHandler so that each TextChangedCallback created in the constructor calls
 * back into handleTextChanged with its own id.
 */
public class AddAddressEditTextsBindingImpl extends AddressEditBinding implements TextChangedCallback.TextChangedHandler {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means there are no views found only by id, so the bindings array holds only the tagged
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout at bindings[0]; the class keeps it only to clear its tag in the
     * constructor.
     */
    private final LinearLayout container;
    /**
     * The eight OnTextChanged callbacks get ids 1 to 8 in the constructor, but the field order
     * does not follow the id order: firstCallback carries id 2 and seventhCallback carries id 1,
     * so look up the id before changing the switch in handleTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged firstCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged secondCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged thirdCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fourthCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fifthCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged sixthCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged seventhCallback;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged eighthCallback;

    /**
     * Copies nameEditText's text into the view model's nameValue. If viewModel or the observable
     * is null it does nothing, so text typed before a view model is set stays only in the view.
     */
    private androidx.databinding.InverseBindingListener firstInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String, the type the ObservableField expects.
            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> nameValue = viewModel.getNameValue();
                boolean nameValueJavaLangObjectNull = (nameValue) != ((Object) null);
                if (nameValueJavaLangObjectNull) {
                    // set() notifies registration 9, onChangeField9 sets 0x200, and the rebind
                    // calls setText with the same string; TextViewBindingAdapter.setText skips
                    // text the view already shows, so the round trip stops there.
                    nameValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies lastNameEditText's text into phoneValue, the same observable that executeBindings
     * reads back into lastNameEditText through registration 1.
     */
    private androidx.databinding.InverseBindingListener secondInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> phoneValue = viewModel.getPhoneValue();
                boolean phoneValueJavaLangObjectNull = (phoneValue) != ((Object) null);
                if (phoneValueJavaLangObjectNull) {
                    phoneValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies addressEditText's text into addressValue, which flows back to the same view through
     * registration 14 and bit 0x4000.
     */
    private androidx.databinding.InverseBindingListener thirdInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> addressValue = viewModel.getAddressValue();

                boolean addressValueJavaLangObjectNull = (addressValue) != ((Object) null);

                if (addressValueJavaLangObjectNull) {

                    addressValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies apartmentEditText's text into streetValue, which executeBindings writes back into
     * apartmentEditText through registration 10.
     */
    private androidx.databinding.InverseBindingListener fourthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apartmentEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> streetValue = viewModel.getStreetValue();

                boolean streetValueJavaLangObjectNull = (streetValue) != ((Object) null);

                if (streetValueJavaLangObjectNull) {

                    streetValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies cityEditText's text into notesValue, the observable executeBindings reads back into
     * cityEditText through registration 12.
     */
    private androidx.databinding.InverseBindingListener fifthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> notesValue = viewModel.getNotesValue();

                boolean notesValueJavaLangObjectNull = (notesValue) != ((Object) null);

                if (notesValueJavaLangObjectNull) {

                    notesValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies postalCodeEditText's text into postalValue, which returns to the same view through
     * registration 6 and bit 0x40.
     */
    private androidx.databinding.InverseBindingListener sixthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> postalValue = viewModel.getPostalValue();

                boolean postalValueJavaLangObjectNull = (postalValue) != ((Object) null);

                if (postalValueJavaLangObjectNull) {

                    postalValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies phoneEditText's text into cityValue, the observable that executeBindings writes back
     * into phoneEditText through registration 3.
     */
    private androidx.databinding.InverseBindingListener seventhInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> cityValue = viewModel.getCityValue();

                boolean cityValueJavaLangObjectNull = (cityValue) != ((Object) null);

                if (cityValueJavaLangObjectNull) {

                    cityValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Copies emailEditText's text into postalCodeValue, which flows back to emailEditText through
     * registration 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener eighthInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);

            AddressFormState viewModel = AddAddressEditTextsBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != ((Object) null);

            if (viewModelJavaLangObjectNull) {

                androidx.databinding.ObservableField<String> postalCodeValue = viewModel.getPostalCodeValue();

                boolean postalCodeValueJavaLangObjectNull = (postalCodeValue) != ((Object) null);

                if (postalCodeValueJavaLangObjectNull) {

                    postalCodeValue.set(stringValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10000 mark observables 0 to 16, 0x20000 marks a new view model and 0x40000 a
     * full rebind. The initial -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x40000.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and gathers 18 tagged views into an array indexed by tag
     * number, which the private constructor unpacks.
     */
    public AddAddressEditTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Every onChangeFieldN handler follows one rule: local field N sets bit 1L << N. Here field 9,
     * the nameValue string, sets 0x200 (1 << 9 = 512).
     */
    private boolean onChangeField9(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        // Only a notification carrying BindingVariables._all marks the bit. Any other id leaves
        // dirtyFlags unchanged and returns false, so no rebind is requested.
        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            // The lock is the same one executeBindings holds while it takes and clears the flags,
            // so a change arriving on another thread during a pass sets its bit for the next pass
            // rather than being lost.
            synchronized (this) {

                dirtyFlags |= 0x200L;

                changed = true;
            }
        }

        // A true result makes the base class request a rebind; false makes it ignore the
        // notification.
        return changed;
    }

    /**
     * Field 1 is phoneValue; bit 0x2 makes the next pass re-read it into lastNameEditText.
     */
    private boolean onChangeField1(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x2L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 12 is notesValue; bit 0x1000 refreshes cityEditText's text.
     */
    private boolean onChangeField12(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x1000L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 14 is addressValue; bit 0x4000 refreshes addressEditText's text.
     */
    private boolean onChangeField14(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x4000L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 11 is the ObservableInt from getStateErrorCode; bit 0x800 makes the next pass set
     * nameLayout's error.
     */
    private boolean onChangeField11(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x800L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 2 is the phone error code; bit 0x4 makes the next pass set lastNameLayout's error.
     */
    private boolean onChangeField2(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x4L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 8 is the zip error code; bit 0x100 updates cityLayout's error.
     */
    private boolean onChangeField8(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x100L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 0 is the postal error code; bit 0x1 updates addressLayout's error.
     */
    private boolean onChangeField0(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x1L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 7 is the city error code; bit 0x80 updates apartmentLayout's error.
     */
    private boolean onChangeField7(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x80L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 4 is the street error code; bit 0x10 updates postalCodeLayout's error.
     */
    private boolean onChangeField4(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x10L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 15 is the country error code; bit 0x8000 triggers setErrorRes on phoneLayout.
     */
    private boolean onChangeField15(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x8000L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 13 is the name error code; bit 0x2000 triggers setErrorQuantity on phoneLayout.
     */
    private boolean onChangeField13(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x2000L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 16 is the delivery error code and owns 0x10000, the highest observable bit, just below
     * the view model bit 0x20000.
     */
    private boolean onChangeField16(androidx.databinding.ObservableInt fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x10000L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 10 is streetValue; bit 0x400 refreshes apartmentEditText's text.
     */
    private boolean onChangeField10(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x400L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 6 is postalValue; bit 0x40 refreshes postalCodeEditText's text.
     */
    private boolean onChangeField6(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x40L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 3 is cityValue; bit 0x8 refreshes phoneEditText's text.
     */
    private boolean onChangeField3(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x8L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Field 5 is postalCodeValue; bit 0x20 refreshes emailEditText's text.
     */
    private boolean onChangeField5(androidx.databinding.ObservableField<String> fieldObject, int fieldId) {

        boolean changed = false;

        boolean variableId = (fieldId) == (BindingVariables._all);

        if (variableId) {

            synchronized (this) {

                dirtyFlags |= 0x20L;

                changed = true;
            }
        }

        return changed;
    }

    /**
     * Generic setter used by layout variable lookup. Only BindingVariables.viewModel is accepted;
     * it returns false for any other id so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet = true;

        if (BindingVariables.viewModel == variableId) {

            // The cast throws ClassCastException if the value is not an AddressFormState. A null
            // value passes and clears the view model.
            setViewModel((AddressFormState) variableValue);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Replaces the view model and marks 0x20000. Every group mask in executeBindings includes that
     * bit, so the next pass re-reads all observables from the new instance and re-registers them.
     */
    @Override
    public void setViewModel(AddressFormState viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            // The bit is ORed in, so bits already pending for individual observables survive until
            // the next pass.
            dirtyFlags |= 0x20000L;
        }

        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to a single pass.
        super.requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones value the field starts with.
     */
    @Override
    public boolean hasPendingBindings() {

        boolean pendingBindings = false;

        synchronized (this) {

            pendingBindings = (dirtyFlags) != (0L);
        }

        return pendingBindings;
    }

    /**
     * Assigns 0x40000 rather than ORing it. No pending work is lost, because every group mask in
     * executeBindings includes 0x40000, and this bit alone also re-attaches the text watchers.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 0x40000L;
        }

        requestRebind();
    }

    /**
     * The text arguments are ignored; only callbackId selects which error code goes to
     * resetErrorCode. With a null view model no case does anything, and an id outside 1 to 8
     * matches no case.
     */
    @Override
    public final void handleTextChanged(
            int callbackId,
            CharSequence text, int start, int before, int count) {

        boolean ignoredJavaLangObjectNull;

        // Typing into a field clears the error shown for it.
        switch (callbackId) {

            // Id 1 comes from seventhCallback on cityEditText and resets the zip error code, which
            // executeBindings shows on cityLayout.
            case 1:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getZipErrorCode());
                }
                break;
            // Id 2 comes from firstCallback on apartmentEditText and resets the city error code
            // shown on apartmentLayout.
            case 2:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getCityErrorCode());
                }
                break;
            // Id 3 comes from thirdCallback on postalCodeEditText and resets the street error code
            // shown on postalCodeLayout.
            case 3:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getStreetErrorCode());
                }
                break;
            // Id 4 comes from fourthCallback on phoneEditText and resets the country error code.
            // phoneLayout also shows the name error code through setErrorQuantity, and this case
            // does not reset that one.
            case 4:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getCountryErrorCode());
                }
                break;
            // Id 5 comes from eighthCallback on nameEditText and resets the state error code shown
            // on nameLayout.
            case 5:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getStateErrorCode());
                }
                break;
            // Id 6 comes from secondCallback on lastNameEditText and resets the phone error code
            // shown on lastNameLayout.
            case 6:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getPhoneErrorCode());
                }
                break;
            // Id 7 comes from sixthCallback on addressEditText and resets the postal error code
            // shown on addressLayout.
            case 7:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getPostalErrorCode());
                }
                break;
            // Id 8 comes from fifthCallback on emailEditText and resets the delivery error code
            // shown on emailLayout.
            case 8:

                ignoredJavaLangObjectNull = (viewModel) != ((Object) null);

                if (ignoredJavaLangObjectNull) {

                    viewModel.resetErrorCode(viewModel.getDeliveryErrorCode());
                }
                break;
        }
    }

    /**
     * Called by the base class when an observable registered under localFieldId notifies. It
     * dispatches to the matching onChangeFieldN and returns its result.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean fieldChange = false;

        // Each cast matches the type passed to updateRegistration under the same id in
        // executeBindings, so changing a registration's type means changing its cast here as well.
        // An id above 16 falls through and returns false.
        switch (localFieldId) {

            case 0:

                fieldChange = onChangeField0((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 1:

                fieldChange = onChangeField1((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 2:

                fieldChange = onChangeField2((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 3:

                fieldChange = onChangeField3((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 4:

                fieldChange = onChangeField4((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 5:

                fieldChange = onChangeField5((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 6:

                fieldChange = onChangeField6((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 7:

                fieldChange = onChangeField7((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 8:

                fieldChange = onChangeField8((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 9:

                fieldChange = onChangeField9((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 10:

                fieldChange = onChangeField10((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 11:

                fieldChange = onChangeField11((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 12:

                fieldChange = onChangeField12((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 13:

                fieldChange = onChangeField13((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 14:

                fieldChange = onChangeField14((androidx.databinding.ObservableField<String>) object, fieldId);
                break;
            case 15:

                fieldChange = onChangeField15((androidx.databinding.ObservableInt) object, fieldId);
                break;
            case 16:

                fieldChange = onChangeField16((androidx.databinding.ObservableInt) object, fieldId);
                break;
        }

        return fieldChange;
    }

    /**
     * Runs one pass over the flags taken from dirtyFlags. First it reads, for each dirty group,
     * the observable and its value from the view model; then it writes those values into the
     * views. Groups whose bits are clear skip both steps, so their views keep what they showed.
     */
    @Override
    protected void executeBindings() {

        // This local shadows the field, so the rest of the pass sees one consistent snapshot even
        // if new bits arrive meanwhile.
        long dirtyFlags = 0;

        // These defaults, 0 for error codes and null for strings, are what reach the views when
        // the view model or an observable is null.
        int nameErrorCodeViewModelNameError = 0;
        int phoneErrorCodeViewModelPhoneError = 0;
        int zipErrorCodeViewModelZipError = 0;
        int cityErrorCodeViewModelCityError = 0;
        int streetErrorCodeViewModelStreetError = 0;
        int stateErrorCodeViewModelStateError = 0;
        int countryErrorCodeViewModelCountryError = 0;
        int postalErrorCodeViewModelPostalError = 0;
        int deliveryErrorCodeViewModelDeliveryError = 0;

        String nameValueViewModelNameValue = null;
        String phoneValueViewModelPhoneValue = null;
        String cityValueViewModelCityValue = null;
        String postalCodeValueViewModelPostalCodeValue = null;
        String postalValueViewModelPostalValue = null;
        String notesValueViewModelNotesValue = null;
        String addressValueViewModelAddressValue = null;
        String streetValueViewModelStreetValue = null;

        CountryPickerViewModel presenterViewModelPresenter = null;

        // Takes the flags and resets them under the lock, so a notification that arrives during
        // this pass sets a fresh bit and schedules another pass.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        AddressFormState viewModel = this.viewModel;

        // 0x7FFFF covers all 19 bits, 0x1 through 0x40000; if none is set, the read phase is
        // skipped entirely.
        boolean certainFlags = (dirtyFlags & 0x7FFFFL) != 0;

        // Each flag below combines the view model bit (0x20000), the full-rebind bit (0x40000) and one observable's bit.
        boolean lastNameLayoutErrorCode = (dirtyFlags & 0x60001L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicate = (dirtyFlags & 0x60002L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateTwo = (dirtyFlags & 0x60004L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateThree = (dirtyFlags & 0x60008L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateFour = (dirtyFlags & 0x60010L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateFive = (dirtyFlags & 0x60020L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateSix = (dirtyFlags & 0x60040L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateSeven = (dirtyFlags & 0x60080L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateEight = (dirtyFlags & 0x60100L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateNine = (dirtyFlags & 0x60200L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateTen = (dirtyFlags & 0x60400L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateEleven = (dirtyFlags & 0x60800L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateTwelve = (dirtyFlags & 0x61000L) != 0;
        // This mask has no observable bit, because the presenter is not registered. It is re-read
        // only after setViewModel or invalidateAll, so replacing the presenter inside the same
        // view model does not reach countryPicker by itself.
        boolean lowerFlagsJavaLangStringFalseDuplicateThirteen = (dirtyFlags & 0x60000L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateFourteen = (dirtyFlags & 0x62000L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateFifteen = (dirtyFlags & 0x64000L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateSixteen = (dirtyFlags & 0x68000L) != 0;
        boolean lowerFlagsJavaLangStringFalseDuplicateSeventeen = (dirtyFlags & 0x70000L) != 0;

        // Example: if only phoneValue changed, dirtyFlags is 0x2, only the 0x60002 group is true,
        // and the pass re-reads phoneValue and calls setText on lastNameEditText alone.
        if (certainFlags) {

            androidx.databinding.ObservableInt viewModelZipError = null;
            androidx.databinding.ObservableField<String> viewModelPhoneValue = null;
            androidx.databinding.ObservableInt viewModelPhoneError = null;
            androidx.databinding.ObservableField<String> viewModelCityValue = null;
            androidx.databinding.ObservableInt viewModelStreetError = null;
            androidx.databinding.ObservableField<String> viewModelPostalCodeValue = null;
            androidx.databinding.ObservableField<String> viewModelPostalValue = null;
            androidx.databinding.ObservableInt viewModelCityError = null;
            androidx.databinding.ObservableInt viewModelDeliveryError = null;
            androidx.databinding.ObservableField<String> viewModelNameValue = null;
            androidx.databinding.ObservableField<String> viewModelStreetValue = null;
            androidx.databinding.ObservableInt viewModelStateError = null;
            androidx.databinding.ObservableField<String> viewModelNotesValue = null;
            androidx.databinding.ObservableInt viewModelNameError = null;
            androidx.databinding.ObservableField<String> viewModelAddressValue = null;
            androidx.databinding.ObservableInt viewModelCountryError = null;
            androidx.databinding.ObservableInt viewModelPostalError = null;

            if (lastNameLayoutErrorCode) {

                if (viewModel != null) {

                    viewModelPostalError = viewModel.getPostalErrorCode();
                }
                // updateRegistration moves local field 0's listener onto this observable, dropping
                // any earlier one; passing null when there is no view model unregisters it, so an
                // old view model's changes stop marking bits.
                updateRegistration(0, viewModelPostalError);

                if (viewModelPostalError != null) {

                    postalErrorCodeViewModelPostalError = viewModelPostalError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicate) {

                if (viewModel != null) {

                    viewModelPhoneValue = viewModel.getPhoneValue();
                }
                // Registration 1 must stay on phoneValue, since onChangeField1 and bit 0x2 assume
                // it.
                updateRegistration(1, viewModelPhoneValue);

                if (viewModelPhoneValue != null) {

                    phoneValueViewModelPhoneValue = viewModelPhoneValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateTwo) {

                if (viewModel != null) {

                    viewModelPhoneError = viewModel.getPhoneErrorCode();
                }
                // Registration 2 holds the phone error ObservableInt, matching the cast in
                // onFieldChange case 2.
                updateRegistration(2, viewModelPhoneError);

                if (viewModelPhoneError != null) {

                    phoneErrorCodeViewModelPhoneError = viewModelPhoneError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateThree) {

                if (viewModel != null) {

                    viewModelCityValue = viewModel.getCityValue();
                }
                updateRegistration(3, viewModelCityValue);

                if (viewModelCityValue != null) {

                    cityValueViewModelCityValue = viewModelCityValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateFour) {

                if (viewModel != null) {

                    viewModelStreetError = viewModel.getStreetErrorCode();
                }
                updateRegistration(4, viewModelStreetError);

                if (viewModelStreetError != null) {

                    streetErrorCodeViewModelStreetError = viewModelStreetError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateFive) {

                if (viewModel != null) {

                    viewModelPostalCodeValue = viewModel.getPostalCodeValue();
                }
                updateRegistration(5, viewModelPostalCodeValue);

                if (viewModelPostalCodeValue != null) {

                    postalCodeValueViewModelPostalCodeValue = viewModelPostalCodeValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateSix) {

                if (viewModel != null) {

                    viewModelPostalValue = viewModel.getPostalValue();
                }
                updateRegistration(6, viewModelPostalValue);

                if (viewModelPostalValue != null) {

                    postalValueViewModelPostalValue = viewModelPostalValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateSeven) {

                if (viewModel != null) {

                    viewModelCityError = viewModel.getCityErrorCode();
                }
                updateRegistration(7, viewModelCityError);

                if (viewModelCityError != null) {

                    cityErrorCodeViewModelCityError = viewModelCityError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateEight) {

                if (viewModel != null) {

                    viewModelZipError = viewModel.getZipErrorCode();
                }
                // Registration 8 holds the zip error code, whose bit 0x100 selects this group.
                updateRegistration(8, viewModelZipError);

                if (viewModelZipError != null) {

                    zipErrorCodeViewModelZipError = viewModelZipError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateNine) {

                if (viewModel != null) {

                    viewModelNameValue = viewModel.getNameValue();
                }
                // Registration 9 holds nameValue, which firstInverseListener writes when
                // nameEditText changes.
                updateRegistration(9, viewModelNameValue);

                if (viewModelNameValue != null) {

                    nameValueViewModelNameValue = viewModelNameValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateTen) {

                if (viewModel != null) {

                    viewModelStreetValue = viewModel.getStreetValue();
                }
                updateRegistration(10, viewModelStreetValue);

                if (viewModelStreetValue != null) {

                    streetValueViewModelStreetValue = viewModelStreetValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateEleven) {

                if (viewModel != null) {

                    viewModelStateError = viewModel.getStateErrorCode();
                }
                updateRegistration(11, viewModelStateError);

                if (viewModelStateError != null) {

                    stateErrorCodeViewModelStateError = viewModelStateError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateTwelve) {

                if (viewModel != null) {

                    viewModelNotesValue = viewModel.getNotesValue();
                }
                updateRegistration(12, viewModelNotesValue);

                if (viewModelNotesValue != null) {

                    notesValueViewModelNotesValue = viewModelNotesValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateThirteen) {

                if (viewModel != null) {

                    // Read without updateRegistration, so only this pass's value reaches
                    // countryPicker.
                    presenterViewModelPresenter = viewModel.getPresenter();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateFourteen) {

                if (viewModel != null) {

                    viewModelNameError = viewModel.getNameErrorCode();
                }
                // Registration 13 holds the name error code, which feeds the quantity error on
                // phoneLayout.
                updateRegistration(13, viewModelNameError);

                if (viewModelNameError != null) {

                    nameErrorCodeViewModelNameError = viewModelNameError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateFifteen) {

                if (viewModel != null) {

                    viewModelAddressValue = viewModel.getAddressValue();
                }
                updateRegistration(14, viewModelAddressValue);

                if (viewModelAddressValue != null) {

                    addressValueViewModelAddressValue = viewModelAddressValue.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateSixteen) {

                if (viewModel != null) {

                    viewModelCountryError = viewModel.getCountryErrorCode();
                }
                updateRegistration(15, viewModelCountryError);

                if (viewModelCountryError != null) {

                    countryErrorCodeViewModelCountryError = viewModelCountryError.get();
                }
            }
            if (lowerFlagsJavaLangStringFalseDuplicateSeventeen) {

                if (viewModel != null) {

                    viewModelDeliveryError = viewModel.getDeliveryErrorCode();
                }
                // Registration 16 is the last of the 17 local fields declared in the constructor's
                // super call.
                updateRegistration(16, viewModelDeliveryError);

                if (viewModelDeliveryError != null) {

                    deliveryErrorCodeViewModelDeliveryError = viewModelDeliveryError.get();
                }
            }
        }

        // Runs only on a view model change or a full rebind; with no view model, countryPicker
        // gets null.
        if (lowerFlagsJavaLangStringFalseDuplicateThirteen) {

            this.countryPicker.setViewModel(presenterViewModelPresenter);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateNine) {

            // The view shows nothing for a null value; text equal to what it already shows is
            // skipped, which keeps the inverse listener's writes from echoing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, nameValueViewModelNameValue);
        }

        // Text watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Each call gives a view its OnTextChanged callback and its inverse listener; the
            // before and after hooks are null. The listeners read this.viewModel on each change,
            // so they keep working after setViewModel without being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameEditText, null, eighthCallback, null, firstInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastNameEditText, null, secondCallback, null, secondInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressEditText, null, sixthCallback, null, thirdInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(apartmentEditText, null, firstCallback, null, fourthInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityEditText, null, seventhCallback, null, fifthInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(postalCodeEditText, null, thirdCallback, null, sixthInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEditText, null, fourthCallback, null, seventhInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEditText, null, fifthCallback, null, eighthInverseListener);
        }

        if (lowerFlagsJavaLangStringFalseDuplicate) {

            // lastNameEditText shows phoneValue, the same field secondInverseListener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, phoneValueViewModelPhoneValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateFifteen) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, addressValueViewModelAddressValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateTen) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentEditText, streetValueViewModelStreetValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateTwelve) {

            // cityEditText shows notesValue, matching fifthInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, notesValueViewModelNotesValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateSix) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeEditText, postalValueViewModelPostalValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateThree) {

            // phoneEditText shows cityValue, matching seventhInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, cityValueViewModelCityValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateFive) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, postalCodeValueViewModelPostalCodeValue);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateEleven) {

            // nameLayout shows the state error code, which handleTextChanged resets under id 5
            // when nameEditText changes.
            TextBindingsKt.setErrorRes(this.nameLayout, stateErrorCodeViewModelStateError);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateTwo) {

            TextBindingsKt.setErrorRes(this.lastNameLayout, phoneErrorCodeViewModelPhoneError);
        }

        if (lastNameLayoutErrorCode) {

            // addressLayout shows the postal error code held in registration 0.
            TextBindingsKt.setErrorRes(this.addressLayout, postalErrorCodeViewModelPostalError);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateSeven) {

            TextBindingsKt.setErrorRes(this.apartmentLayout, cityErrorCodeViewModelCityError);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateEight) {

            TextBindingsKt.setErrorRes(this.cityLayout, zipErrorCodeViewModelZipError);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateFour) {

            TextBindingsKt.setErrorRes(this.postalCodeLayout, streetErrorCodeViewModelStreetError);
        }

        // The country error code goes to phoneLayout here. If the name error group also runs in
        // the same pass, its setErrorQuantity call on the same layout comes after this one.
        if (lowerFlagsJavaLangStringFalseDuplicateSixteen) {

            TextBindingsKt.setErrorRes(this.phoneLayout, countryErrorCodeViewModelCountryError);
        }

        if (lowerFlagsJavaLangStringFalseDuplicateFourteen) {

            // The third argument is an integer resource read from phoneLayout's resources on each
            // pass.
            TextBindingsKt.setErrorQuantity(this.phoneLayout, nameErrorCodeViewModelNameError, this.phoneLayout.getResources().getInteger(IntegerResources.errorQuantity));
        }

        if (lowerFlagsJavaLangStringFalseDuplicateSeventeen) {

            TextBindingsKt.setErrorRes(this.emailLayout, deliveryErrorCodeViewModelDeliveryError);
        }
    }

    /**
     * Unpacks the array from mapBindings: the container at slot 0, layouts at odd slots 1 to 15,
     * EditTexts at even slots 2 to 16, and the country picker at 17.
     */
    private AddAddressEditTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable fields, matching ids 0 to 16 in onFieldChange and
        // updateRegistration.
        super(
                bindingComponent,
                root,
                17,
                (CountryPickerView) bindings[17],
                (EditText) bindings[10],
                (EditText) bindings[12],
                (EditText) bindings[14],
                (EditText) bindings[4],
                (EditText) bindings[2],
                (EditText) bindings[6],
                (EditText) bindings[8],
                (EditText) bindings[16],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[15]
        );

        // Clearing each tag removes the marker mapBindings used to find the view, so a later scan
        // does not find it again.
        this.countryPicker.setTag(null);
        this.nameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.addressEditText.setTag(null);
        this.apartmentEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.postalCodeEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.apartmentLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        // The container is assigned here, not in the superclass, and kept only so its tag can be
        // cleared.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The second argument is the callback id handleTextChanged switches on; each of ids 1 to 8
        // is used exactly once.
        firstCallback = new TextChangedCallback(this, 2);
        secondCallback = new TextChangedCallback(this, 6);
        thirdCallback = new TextChangedCallback(this, 3);
        fourthCallback = new TextChangedCallback(this, 4);
        fifthCallback = new TextChangedCallback(this, 8);
        sixthCallback = new TextChangedCallback(this, 7);
        seventhCallback = new TextChangedCallback(this, 1);
        eighthCallback = new TextChangedCallback(this, 5);
        // Called after all callbacks are assigned, so the full-rebind pass it schedules attaches
        // real callbacks, not null fields; it also replaces the initial all-ones flags with
        // 0x40000.
        invalidateAll();
    }
}
