/*
 * Binds an address-editing form to an AddressEditor view model. It pushes the form's observable
 * values into eight text inputs, eight error layouts, two switches and a country picker, and
 * writes user edits back into the form. A change to a watched observable arrives through
 * onFieldChange, which sets one bit of mDirtyFlags. executeBindings later reads and clears those
 * bits and refreshes only the views whose masks match. Text, focus and click callbacks come back
 * by id into the three handle methods, which reset an error code, call formatCity or call delete
 * on the view model. setViewModel raises bit 19 and invalidateAll raises bit 20, and either one
 * forces a full read-and-register pass.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.generated.callback.FocusChangeCallback;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;

/**
 * Implements the three callback handler interfaces so the callback objects built in the private
 * constructor can call back into this binding with an int id. Each handler then picks its action
 * from that id. The view fields such as stateInput or countryLayout, and the mViewModel field, are
 * not declared here and come from the superclass, which fills the views from the array passed to
 * super.
 */
public class AddressFormBindingImpl extends EditAddressInfoInputViewContentBinding implements TextChangedCallback.TextChangedHandler, ClickCallback.ClickHandler, FocusChangeCallback.FocusChangeHandler {

    /**
     * Both tables are set to null in the static block and are only handed to mapBindings. So the
     * 21 views are found by their tags alone, with no include table and no id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, cast from slot 0 of the mapped array. It is the only view this
     * class stores itself rather than passing to the superclass.
     */
    private final LinearLayout rootLayout;
    /**
     * Click callback with id 10. It is attached to deleteButton only in a pass with bit 20 set,
     * and it ends in handleClick.
     */
    private final View.OnClickListener deleteButtonClick;
    /**
     * Text-change callbacks, one per input, each built in the private constructor with its own id.
     * They are handed to setTextWatcher in the bit-20 pass, and all of them end in
     * handleTextChanged, which turns the id into the error code to reset.
     */
    private final TextViewBindingAdapter.OnTextChanged stateInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged cityInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged deliveryInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged phoneInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged streetInputTextChanged;
    /**
     * Focus callback with id 4, set on countryInput next to that input's text watcher. Gaining or
     * losing focus ends in handleFocusChange.
     */
    private final View.OnFocusChangeListener countryInputFocusChange;
    private final TextViewBindingAdapter.OnTextChanged postalInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged countryInputTextChanged;
    private final TextViewBindingAdapter.OnTextChanged zipInputTextChanged;
    /**
     * This inverse listener copies the view's text back into the form. Each link (view model,
     * form, field) may be null, and then the edit is dropped without an error.
     */
    private InverseBindingListener stateInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String, which is the type the form's observable
            // field holds.
            String callbackArg = TextViewBindingAdapter.getTextString(stateInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    // This is the observable registered under local id 0. Setting it sends a
                    // change back through onFieldChange with id 0, raises bit 0, and leads to
                    // setText on stateInput with the same text. The adapter's setText leaves the
                    // view alone when the contents are unchanged, so the round trip stops there.
                    ObservableField<String> value = form.getNameValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for phoneInput. The text goes to getPhoneValue, the observable registered
     * under local id 14 (bit 0x4000), which executeBindings reads to refresh this same input.
     */
    private InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getPhoneValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * postalInput writes to getPostalValue, registered as local id 6 (bit 0x40), so its change
     * returns as a setText on postalInput.
     */
    private InverseBindingListener postalInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(postalInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getPostalValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * cityInput writes to getCityValue, registered as local id 15 (bit 0x8000).
     */
    private InverseBindingListener cityInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(cityInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getCityValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * zipInput writes to getZipValue, registered as local id 2 (bit 0x4).
     */
    private InverseBindingListener zipInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(zipInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getZipValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * streetInput writes to getStreetValue, registered as local id 3 (bit 0x8).
     */
    private InverseBindingListener streetInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(streetInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getStreetValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * countryInput writes its text to getCountryValue, registered as local id 12 (bit 0x1000).
     * Focus changes on the same input go to handleFocusChange instead, not here.
     */
    private InverseBindingListener countryInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(countryInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getCountryValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * deliveryInput writes to getDeliveryValue, registered as local id 11 (bit 0x800).
     */
    private InverseBindingListener deliveryInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(deliveryInput);
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableField<String> value = form.getDeliveryValue();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Switches write their checked state back the same way the text inputs do. A null view model,
     * form or field drops the change.
     */
    private InverseBindingListener saveSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // isChecked gives the state after the toggle, because CompoundButtonBindingAdapter
            // calls this listener from the switch's checked-change event.
            boolean callbackArg = saveSwitch.isChecked();
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    // isSaveEnabled is registered as local id 1 (bit 0x2). This write therefore
                    // comes back as a bit-1 change and ends in setChecked on the same switch.
                    ObservableBoolean value = form.isSaveEnabled();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * The second switch writes to isDefaultEnabled, registered as local id 5 (bit 0x20). The null
     * handling is the same as for the save switch.
     */
    private InverseBindingListener defaultSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg = defaultSwitch.isChecked();
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    ObservableBoolean value = form.isDefaultEnabled();
                    if (value != null) {
                        value.set(callbackArg);
                    }
                }
            }
        }
    };
    // one bit per observed field (0..18), bit 19 for the view model, bit 20 for a full rebind
    private long mDirtyFlags;

    /**
     * 21 is the number of tagged views, and it matches indices 0 to 20 of the array handed to the
     * private constructor.
     */
    public AddressFormBindingImpl(DataBindingComponent param0, View param1) {
        // mapBindings walks the view tree under param1 and returns the tagged views in an Object
        // array. The private constructor then casts each slot: slot 0 is the root LinearLayout,
        // slot 19 the country picker and slot 20 the delete button.
        this(param0, param1, ViewDataBinding.mapBindings(param0, param1, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notice marks the bit dirty. A notice for any single property id returns false
     * and does not cause a rebind.
     */
    private boolean onChangeFirstLine(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            // The lock is this binding itself, the same one that executeBindings, setViewModel,
            // invalidateAll and hasPendingBindings hold. So setting a bit cannot interleave with
            // the read-and-clear step in executeBindings.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 14, the phone value. It sets bit 14 (0x4000 = 16384), which makes
     * executeBindings reread getPhoneValue and refresh phoneInput.
     */
    private boolean onChangeLabel(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, the zip value. Bit 2 (0x4) leads to a reread of getZipValue and a setText on
     * zipInput.
     */
    private boolean onChangeCityName(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6, the postal value. Bit 6 (0x40) refreshes postalInput.
     */
    private boolean onChangeCompany(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10, the state error code. Bit 10 (0x400 = 1024) refreshes the error shown on
     * stateLayout.
     */
    private boolean onChangeTypeId(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 18, the phone error code. Bit 18 (0x40000) is the highest field bit and refreshes
     * phoneLayout.
     */
    private boolean onChangeSortKey(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, the zip error code. Bit 4 (0x10) refreshes zipLayout.
     */
    private boolean onChangeSelectedFlag(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 16, the postal error code. Bit 16 (0x10000) refreshes postalLayout.
     */
    private boolean onChangeLatitude(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8, the city error code. Bit 8 (0x100) refreshes cityLayout.
     */
    private boolean onChangeCountryId(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9, the street error code. Bit 9 (0x200) refreshes streetLayout.
     */
    private boolean onChangeRegionId(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13, the country error code. Bit 13 (0x2000) runs the plain setError on
     * countryLayout.
     */
    private boolean onChangeOrder(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7, the country error argument. Bit 7 (0x80) runs setErrorWithArgument on
     * countryLayout.
     */
    private boolean onChangeStateCode(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 17, the delivery error code. Bit 17 (0x20000) refreshes deliveryLayout.
     */
    private boolean onChangeRank(ObservableInt param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 15, the city value. Bit 15 (0x8000) refreshes cityInput.
     */
    private boolean onChangeNotes(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, the save switch state. Bit 1 (0x2) refreshes saveSwitch.
     */
    private boolean onChangeDefaultFlag(ObservableBoolean param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, the default switch state. Bit 5 (0x20) refreshes defaultSwitch.
     */
    private boolean onChangeAltFlag(ObservableBoolean param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, the street value. Bit 3 (0x8) refreshes streetInput.
     */
    private boolean onChangePostalCode(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11, the delivery value. Bit 11 (0x800) refreshes deliveryInput.
     */
    private boolean onChangeSecondLine(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 12, the country value. Bit 12 (0x1000) refreshes countryInput's text.
     */
    private boolean onChangeCountryName(ObservableField<String> param0, int param1) {
        if (param1 == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is handled here. The cast throws ClassCastException if the
     * object is not an AddressEditor. Any other id returns false so the caller knows the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int param0, Object param1) {
        // The id is checked before the cast, so any other variable id returns false without
        // touching param1. For BR.viewModel, a null value passes the cast and reaches setViewModel
        // as null.
        if (BR.viewModel == param0) {
            setViewModel((AddressEditor)param1);
            return true;
        }
        return false;
    }

    /**
     * The field is set before bit 19 is raised. A bind that then reads the flags also sees the new
     * model.
     */
    @Override
    public void setViewModel(AddressEditor param0) {
        mViewModel = param0;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells property listeners on this binding that viewModel changed. It runs after the field
        // and bit 19 are set, so a listener that reads the binding already sees the new model.
        notifyPropertyChanged(BR.viewModel);
        // Bit 19 makes every observable get read and registered again from the new form, and the
        // old registrations are swapped out.
        super.requestRebind();
    }

    /**
     * The view counts as pending whenever any bit is set, including bit 20 right after setup.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock that executeBindings takes to clear the flags. A true result
        // therefore means the bits have not yet been consumed by a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The delete button is the only click source, so the id and the view are not checked.
     */
    @Override
    public final void handleClick(int param0, View param1) {
        // The view model field is read once into a local, so the null check and the delete call
        // act on the same object even if setViewModel runs in between.
        AddressEditor assignedViewModel = mViewModel;
        if (assignedViewModel != null) {
            assignedViewModel.delete();
        }
    }

    /**
     * 1048576 is 0x100000, which is bit 20 alone. Its masks cover every block in executeBindings,
     * so every view gets refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1048576L;
        }
        // requestRebind schedules executeBindings rather than running it here. Until that pass
        // runs, hasPendingBindings reports true because bit 20 is set.
        requestRebind();
    }

    /**
     * A text change clears the error code of the field that was edited. Each id maps to one field
     * as set up in the constructor. Ids that match no branch (4 and 10 go to other handlers) do
     * nothing, and so does a null view model or form.
     */
    @Override
    public final void handleTextChanged(int param0, CharSequence param1, int param2, int param3, int param4) {
        // Only the callback id is used; the text, start, before and count arguments are ignored.
        // Example: typing into zipInput fires the callback with id 1, which reaches the outermost
        // else branch and calls resetErrorCode with the zip error observable. If that call changes
        // the observable, the change returns as local id 4, bit 0x10, and zipLayout gets its error
        // refreshed.
        if (param0 != 1) {
            if (param0 != 2) {
                if (param0 != 3) {
                    if (param0 != 5) {
                        if (param0 != 6) {
                            if (param0 != 7) {
                                if (param0 != 8) {
                                    // Id 9 comes from deliveryInput and resets the delivery error
                                    // code, which is registered as local id 17.
                                    if (param0 == 9) {
                                        AddressEditor assignedViewModel = mViewModel;
                                        if (assignedViewModel != null) {
                                            AddressFormState form = assignedViewModel.getForm();
                                            if (form != null) {
                                                form.resetErrorCode(form.getDeliveryErrorCode());
                                            }
                                        }
                                    }
                                } else {
                                    // Id 8, from postalInput, resets the postal error code (local
                                    // id 16).
                                    AddressEditor assignedViewModel = mViewModel;
                                    if (assignedViewModel != null) {
                                        AddressFormState form = assignedViewModel.getForm();
                                        if (form != null) {
                                            form.resetErrorCode(form.getPostalErrorCode());
                                        }
                                    }
                                }
                            } else {
                                // Id 7, from phoneInput, resets the phone error code (local id
                                // 18).
                                AddressEditor assignedViewModel = mViewModel;
                                if (assignedViewModel != null) {
                                    AddressFormState form = assignedViewModel.getForm();
                                    if (form != null) {
                                        form.resetErrorCode(form.getPhoneErrorCode());
                                    }
                                }
                            }
                        } else {
                            // Id 6, from stateInput, resets the state error code (local id 10),
                            // the value that stateLayout displays.
                            AddressEditor assignedViewModel = mViewModel;
                            if (assignedViewModel != null) {
                                AddressFormState form = assignedViewModel.getForm();
                                if (form != null) {
                                    form.resetErrorCode(form.getStateErrorCode());
                                }
                            }
                        }
                    } else {
                        // Id 5 is the text callback on countryInput. It resets only the country
                        // error code (local id 13) and leaves the country error argument at local
                        // id 7 unchanged.
                        AddressEditor assignedViewModel = mViewModel;
                        if (assignedViewModel != null) {
                            AddressFormState form = assignedViewModel.getForm();
                            if (form != null) {
                                form.resetErrorCode(form.getCountryErrorCode());
                            }
                        }
                    }
                } else {
                    // Id 3, from streetInput, resets the street error code (local id 9).
                    AddressEditor assignedViewModel = mViewModel;
                    if (assignedViewModel != null) {
                        AddressFormState form = assignedViewModel.getForm();
                        if (form != null) {
                            form.resetErrorCode(form.getStreetErrorCode());
                        }
                    }
                }
            } else {
                // Id 2, from cityInput, resets the city error code (local id 8).
                AddressEditor assignedViewModel = mViewModel;
                if (assignedViewModel != null) {
                    AddressFormState form = assignedViewModel.getForm();
                    if (form != null) {
                        form.resetErrorCode(form.getCityErrorCode());
                    }
                }
            }
        } else {
            // Id 1, from zipInput, is the case traced in the example above.
            AddressEditor assignedViewModel = mViewModel;
            if (assignedViewModel != null) {
                AddressFormState form = assignedViewModel.getForm();
                if (form != null) {
                    form.resetErrorCode(form.getZipErrorCode());
                }
            }
        }
    }

    /**
     * Maps a local observable id, as passed to updateRegistration in executeBindings, to the
     * handler that sets the bit of the same number: id 0 sets 0x1 and id 18 sets 0x40000. The cast
     * in each branch matches the type registered under that id, for example ObservableInt for id 4
     * and ObservableBoolean for id 5. A true result makes the framework schedule a rebind. Ids
     * above 18, and notices other than BR._all, return false.
     */
    @Override
    protected boolean onFieldChange(int param0, Object param1, int param2) {
        if (param0 != 0) {
            if (param0 != 1) {
                if (param0 != 2) {
                    if (param0 != 3) {
                        if (param0 != 4) {
                            if (param0 != 5) {
                                if (param0 != 6) {
                                    if (param0 != 7) {
                                        if (param0 != 8) {
                                            if (param0 != 9) {
                                                if (param0 != 10) {
                                                    if (param0 != 11) {
                                                        if (param0 != 12) {
                                                            if (param0 != 13) {
                                                                if (param0 != 14) {
                                                                    if (param0 != 15) {
                                                                        if (param0 != 16) {
                                                                            if (param0 != 17) {
                                                                                if (param0 != 18) {
                                                                                    return false;
                                                                                }
                                                                                return onChangeSortKey((ObservableInt)param1, param2);
                                                                            }
                                                                            return onChangeRank((ObservableInt)param1, param2);
                                                                        }
                                                                        return onChangeLatitude((ObservableInt)param1, param2);
                                                                    }
                                                                    return onChangeNotes((ObservableField<String>)param1, param2);
                                                                }
                                                                return onChangeLabel((ObservableField<String>)param1, param2);
                                                            }
                                                            return onChangeOrder((ObservableInt)param1, param2);
                                                        }
                                                        return onChangeCountryName((ObservableField<String>)param1, param2);
                                                    }
                                                    return onChangeSecondLine((ObservableField<String>)param1, param2);
                                                }
                                                return onChangeTypeId((ObservableInt)param1, param2);
                                            }
                                            return onChangeRegionId((ObservableInt)param1, param2);
                                        }
                                        return onChangeCountryId((ObservableInt)param1, param2);
                                    }
                                    return onChangeStateCode((ObservableInt)param1, param2);
                                }
                                return onChangeCompany((ObservableField<String>)param1, param2);
                            }
                            return onChangeAltFlag((ObservableBoolean)param1, param2);
                        }
                        return onChangeSelectedFlag((ObservableInt)param1, param2);
                    }
                    return onChangePostalCode((ObservableField<String>)param1, param2);
                }
                return onChangeCityName((ObservableField<String>)param1, param2);
            }
            return onChangeDefaultFlag((ObservableBoolean)param1, param2);
        }
        return onChangeFirstLine((ObservableField<String>)param1, param2);
    }

    /**
     * The focus state (true on gain, false on loss) is passed to formatCity. The id is not checked
     * because only countryInput uses this callback.
     */
    @Override
    public final void handleFocusChange(int param0, View param1, boolean param2) {
        // Reads the view model once and reaches the form through the same null checks as the text
        // handlers. With no view model or no form, the focus event is dropped, and the view
        // argument is not used.
        AddressEditor assignedViewModel = mViewModel;
        if (assignedViewModel != null) {
            AddressFormState form = assignedViewModel.getForm();
            if (form != null) {
                form.formatCity(param2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step. A change that lands while the views
        // are being updated sets its bit again and gets a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. If setViewModel runs meanwhile, it
        // raises bit 19 again, and a later pass picks up the new model.
        AddressEditor assignedViewModel = mViewModel;
        // These locals hold the values for one pass. All observables are read first and the views
        // are written afterwards, so reading and updating stay two separate phases.
        String nameValue = null;
        boolean saveEnabled = false;
        CountryPickerViewModel countryPickerViewModel = null;
        String zipValue = null;
        String streetValue = null;
        int zipErrorCode = 0;
        boolean defaultEnabled = false;
        String postalValue = null;
        int countryErrorArgument = 0;
        int cityErrorCode = 0;
        int streetErrorCode = 0;
        int stateErrorCode = 0;
        String deliveryValue = null;
        String countryValue = null;
        int countryErrorCode = 0;
        String phoneValue = null;
        String cityValue = null;
        int postalErrorCode = 0;
        int deliveryErrorCode = 0;
        int phoneErrorCode = 0;
        // Any dirty bit from 0 to 20 means some view needs refreshing; with no bit set, the whole
        // method does nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // With no view model the form stays null. When bit 19 or 20 is set, every block below
            // then registers null under its id, so null text, false switch states and error code 0
            // are pushed to the views and the old form's observables are no longer watched.
            AddressFormState form = null;
            if (assignedViewModel != null) {
                form = assignedViewModel.getForm();
            }
            // 0x180001 is bit 0 plus bit 19 (0x80000) and bit 20 (0x100000). The name value is
            // reread when its own observable changed, when the view model was replaced, or on a
            // full rebind.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getNameValue();
                }
                // updateRegistration ties local id 0 to this observable, so its later changes come
                // back through onFieldChange with id 0. When the form or the field is null, null
                // is passed, any earlier observable stays unwatched, and the text is bound as
                // null.
                updateRegistration(0, observable);
                if (observable != null) {
                    nameValue = observable.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableBoolean observable = null;
                if (form != null) {
                    observable = form.isSaveEnabled();
                }
                // Local id 1 is the save switch state. The lookup and null handling match id 0
                // above, with false as the default.
                updateRegistration(1, observable);
                if (observable != null) {
                    saveEnabled = observable.get();
                }
            }
            // The picker view model comes from a plain getter with no registration. A new picker
            // object inside the same form is therefore only picked up when bit 19 or 20 is set.
            if ((dirtyFlags & 0x180000L) != 0 && form != null) {
                countryPickerViewModel = form.getCountryPicker();
            }
            // Each block below follows the same rule: read the value only when its own bit or bit
            // 19 or 20 is set, and otherwise leave the default (null, false or 0). The matching
            // setter below checks the same mask, so a default value is never pushed to a view.
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getZipValue();
                }
                updateRegistration(2, observable);
                if (observable != null) {
                    zipValue = observable.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getStreetValue();
                }
                updateRegistration(3, observable);
                if (observable != null) {
                    streetValue = observable.get();
                }
            }
            // Error codes are ObservableInt values read as plain ints. With no form or no field,
            // the code stays 0, and 0 is what the layout then receives.
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getZipErrorCode();
                }
                updateRegistration(4, observable);
                if (observable != null) {
                    zipErrorCode = observable.get();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableBoolean observable = null;
                if (form != null) {
                    observable = form.isDefaultEnabled();
                }
                updateRegistration(5, observable);
                if (observable != null) {
                    defaultEnabled = observable.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getPostalValue();
                }
                updateRegistration(6, observable);
                if (observable != null) {
                    postalValue = observable.get();
                }
            }
            // Local id 7 supplies the int that setErrorWithArgument gets for countryLayout below,
            // together with the value of the integer resource.
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getCountryErrorArgument();
                }
                updateRegistration(7, observable);
                if (observable != null) {
                    countryErrorArgument = observable.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getCityErrorCode();
                }
                updateRegistration(8, observable);
                if (observable != null) {
                    cityErrorCode = observable.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getStreetErrorCode();
                }
                updateRegistration(9, observable);
                if (observable != null) {
                    streetErrorCode = observable.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getStateErrorCode();
                }
                updateRegistration(10, observable);
                if (observable != null) {
                    stateErrorCode = observable.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getDeliveryValue();
                }
                updateRegistration(11, observable);
                if (observable != null) {
                    deliveryValue = observable.get();
                }
            }
            // The masks grow one bit per id on top of 0x180000. 0x181000 is bit 12 plus bits 19
            // and 20, the country value.
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getCountryValue();
                }
                updateRegistration(12, observable);
                if (observable != null) {
                    countryValue = observable.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getCountryErrorCode();
                }
                updateRegistration(13, observable);
                if (observable != null) {
                    countryErrorCode = observable.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getPhoneValue();
                }
                updateRegistration(14, observable);
                if (observable != null) {
                    phoneValue = observable.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<String> observable = null;
                if (form != null) {
                    observable = form.getCityValue();
                }
                updateRegistration(15, observable);
                if (observable != null) {
                    cityValue = observable.get();
                }
            }
            // 0x190000 is bit 16 (0x10000) plus bits 19 and 20, the postal error code.
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getPostalErrorCode();
                }
                updateRegistration(16, observable);
                if (observable != null) {
                    postalErrorCode = observable.get();
                }
            }
            // 0x1A0000 is bit 17 (0x20000) plus bits 19 and 20, the delivery error code.
            if ((dirtyFlags & 0x1A0000L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getDeliveryErrorCode();
                }
                updateRegistration(17, observable);
                if (observable != null) {
                    deliveryErrorCode = observable.get();
                }
            }
            // 0x1C0000 is bit 18 plus bits 19 and 20. The phone error code has the highest local
            // id.
            if ((dirtyFlags & 0x1C0000L) != 0) {
                ObservableInt observable = null;
                if (form != null) {
                    observable = form.getPhoneErrorCode();
                }
                updateRegistration(18, observable);
                if (observable != null) {
                    phoneErrorCode = observable.get();
                }
            }
        }
        // Bit 20 is set only by invalidateAll. The listener fields are final and never change, so
        // they are attached just once per full rebind instead of on every field change.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Each text watcher is installed with only the on-text-changed callback and the
            // inverse listener; the before and after slots are null. setTextWatcher removes the
            // watcher it added before, so a second full rebind does not stack watchers on an
            // input.
            deleteButton.setOnClickListener(deleteButtonClick);
            TextViewBindingAdapter.setTextWatcher(stateInput, null, stateInputTextChanged, null, stateInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, phoneInputTextChanged, null, phoneInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(postalInput, null, postalInputTextChanged, null, postalInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, cityInputTextChanged, null, cityInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, zipInputTextChanged, null, zipInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(streetInput, null, streetInputTextChanged, null, streetInputAttrChanged);
            // countryInput is the only input that gets a focus listener in addition to its text
            // watcher.
            countryInput.setOnFocusChangeListener(countryInputFocusChange);
            TextViewBindingAdapter.setTextWatcher(countryInput, null, countryInputTextChanged, null, countryInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(deliveryInput, null, deliveryInputTextChanged, null, deliveryInputAttrChanged);
            // The switches get no plain checked-change listener, only the inverse listener that
            // writes the checked state back into the form.
            CompoundButtonBindingAdapter.setListeners(saveSwitch, null, saveSwitchAttrChanged);
            CompoundButtonBindingAdapter.setListeners(defaultSwitch, null, defaultSwitchAttrChanged);
        }
        // The picker depends only on the form itself, not on one of its observables. So only bits
        // 19 and 20 refresh it.
        if ((dirtyFlags & 0x180000L) != 0) {
            // A null picker view model, which comes from a null view model or form, is passed on
            // to the picker as it is.
            countryPicker.setViewModel(countryPickerViewModel);
        }
        // Text is set before the error states below. A text write can fire the text watcher, which
        // resets that field's error code, and the error is then applied afterwards in the same
        // pass.
        if ((dirtyFlags & 0x180001L) != 0) {
            // stateInput shows and writes back getNameValue. Its inverse listener sets that same
            // field, so both directions stay on one observable.
            TextViewBindingAdapter.setText(stateInput, nameValue);
        }
        // The phone text uses mask 0x184000, bit 14 plus bits 19 and 20. This is the same mask as
        // its read block, so the value set here is the one read in this pass.
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(postalInput, postalValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(cityInput, cityValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(zipInput, zipValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(streetInput, streetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(countryInput, countryValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(deliveryInput, deliveryValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // stateLayout shows the error code registered as local id 10, which handleTextChanged
            // resets for callback id 6 from stateInput.
            TextBindingsKt.setError(stateLayout, stateErrorCode);
        }
        // The phone error uses 0x1C0000, bit 18 plus bits 19 and 20, the same mask as its read
        // block.
        if ((dirtyFlags & 0x1C0000L) != 0) {
            TextBindingsKt.setError(phoneLayout, phoneErrorCode);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextBindingsKt.setError(postalLayout, postalErrorCode);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextBindingsKt.setError(cityLayout, cityErrorCode);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextBindingsKt.setError(zipLayout, zipErrorCode);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextBindingsKt.setError(streetLayout, streetErrorCode);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The country error code (local id 13) is applied with setError. The block after this
            // one may overwrite the same layout in the same pass.
            TextBindingsKt.setError(this.countryLayout, countryErrorCode);
        }
        // This shares countryLayout with the country error code above. When bits 7 and 13 are both
        // dirty, this call runs second, so its result is the one left on the layout.
        if ((dirtyFlags & 0x180080L) != 0) {
            // Example: a change to only the country error argument (bit 7) runs this call alone,
            // and a change to only the country error code (bit 13) runs the setError above alone.
            // The layout therefore shows whichever of the two changed last.
            TextInputLayout layout = this.countryLayout;
            // The limit comes from an integer resource read on every pass. A resource override
            // changes it without any code change.
            TextBindingsKt.setErrorWithArgument(layout, countryErrorArgument, layout.getResources().getInteger(IntegerResources.countryErrorValue));
        }
        if ((dirtyFlags & 0x1A0000L) != 0) {
            TextBindingsKt.setError(deliveryLayout, deliveryErrorCode);
        }
        // The switch state is applied last. Its inverse listener then writes back the same value
        // it just got.
        if ((dirtyFlags & 0x180002L) != 0) {
            // The adapter's setChecked only calls the switch when its state differs from the
            // value, so the value written back by the inverse listener does not start another
            // loop.
            CompoundButtonBindingAdapter.setChecked(saveSwitch, saveEnabled);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(defaultSwitch, defaultEnabled);
        }
    }

    /**
     * 19 is the count of local observable ids (0 to 18) that updateRegistration and onFieldChange
     * use. Raising the number of observed fields means changing it along with the bit masks.
     */
    private AddressFormBindingImpl(DataBindingComponent param0, View param1, Object[] param2) {
        // The slots follow the tag order found by mapBindings. Slot 0 is the root, slots 1 and 2
        // are the two switches, odd slots 3 to 17 are the eight input layouts, even slots 4 to 18
        // are the eight inputs, slot 19 is the country picker and slot 20 is the delete button.
        // The order in this call must match the superclass constructor's parameter list.
        super(param0,param1,19,(Button)param2[20],(CountryPickerView)param2[19],(EditText)param2[12],(EditText)param2[14],(EditText)param2[16],(EditText)param2[6],(EditText)param2[4],(EditText)param2[8],(EditText)param2[10],(EditText)param2[18],(TextInputLayout)param2[11],(TextInputLayout)param2[13],(TextInputLayout)param2[15],(TextInputLayout)param2[5],(TextInputLayout)param2[3],(TextInputLayout)param2[7],(TextInputLayout)param2[9],(TextInputLayout)param2[17],(SwitchCompat)param2[1],(SwitchCompat)param2[2]);
        // All bits are set first, so nothing reads as clean before setup ends. invalidateAll at
        // the end then leaves only bit 20 set.
        mDirtyFlags = -1;
        // Clearing the tags that mapBindings used to find the views keeps those markers out of
        // later use of the views.
        deleteButton.setTag(null);
        countryPicker.setTag(null);
        stateInput.setTag(null);
        phoneInput.setTag(null);
        postalInput.setTag(null);
        cityInput.setTag(null);
        zipInput.setTag(null);
        streetInput.setTag(null);
        countryInput.setTag(null);
        deliveryInput.setTag(null);
        stateLayout.setTag(null);
        phoneLayout.setTag(null);
        postalLayout.setTag(null);
        cityLayout.setTag(null);
        zipLayout.setTag(null);
        streetLayout.setTag(null);
        countryLayout.setTag(null);
        deliveryLayout.setTag(null);
        saveSwitch.setTag(null);
        defaultSwitch.setTag(null);
        // The root is the one view this class stores itself. It is cast from slot 0 and untagged
        // like the others.
        rootLayout = (LinearLayout)param2[0];
        rootLayout.setTag(null);
        // setRootTag marks param1 with this binding, so the binding can later be found from its
        // root view.
        setRootTag(param1);
        // The second argument is the callback id that handleTextChanged, handleClick and
        // handleFocusChange get back. Here that means zip 1, city 2, street 3, country focus 4,
        // country text 5, state 6, phone 7, postal 8, delivery 9 and delete 10. Each id must stay
        // unique across all three handlers.
        stateInputTextChanged = new TextChangedCallback(this, 6);
        cityInputTextChanged = new TextChangedCallback(this, 2);
        deliveryInputTextChanged = new TextChangedCallback(this, 9);
        phoneInputTextChanged = new TextChangedCallback(this, 7);
        streetInputTextChanged = new TextChangedCallback(this, 3);
        deleteButtonClick = new ClickCallback(this, 10);
        countryInputFocusChange = new FocusChangeCallback(this, 4);
        postalInputTextChanged = new TextChangedCallback(this, 8);
        countryInputTextChanged = new TextChangedCallback(this, 5);
        zipInputTextChanged = new TextChangedCallback(this, 1);
        // This runs last, once all callback fields are set, because the first bind attaches them.
        invalidateAll();
    }

    static {
        // No included layouts and no id-only views exist for this layout, so both tables stay null
        // for every instance.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
