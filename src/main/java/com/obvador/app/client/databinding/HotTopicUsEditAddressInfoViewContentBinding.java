/*
 * Abstract data-binding holder for a US address edit form. It holds paired EditText and
 * TextInputLayout fields for first name, last name, two address lines, city, postal code and
 * phone, along with a country picker, a state picker, a switch and a protected address-edit view
 * model. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view, while setViewModel is left abstract.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView;
import com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressEditViewModel;

public abstract class HotTopicUsEditAddressInfoViewContentBinding extends ViewDataBinding {
    public final EditText addressLine1Edit;
    public final TextInputLayout addressLine1InputLayout;
    public final EditText addressLine2Edit;
    public final TextInputLayout addressLine2InputLayout;
    public final EditText cityEdit;
    public final TextInputLayout cityInputLayout;
    public final HotTopicCountryPickerView countryPicker;
    public final SwitchCompat defaultToggle;
    public final EditText firstNameEdit;
    public final TextInputLayout firstNameInputLayout;
    public final EditText lastNameEdit;
    public final TextInputLayout lastNameInputLayout;
    /**
     * Nothing in this class assigns this field; it is protected so an implementation of
     * setViewModel can hold the model it receives.
     */
    protected AddressEditViewModel mViewModel;
    public final EditText phoneEdit;
    public final TextInputLayout phoneInputLayout;
    public final EditText postalCodeEdit;
    public final TextInputLayout postalCodeInputLayout;
    public final HotTopicStatePickerView statePicker;

    public abstract void setViewModel(AddressEditViewModel addressEditViewModel);

    protected HotTopicUsEditAddressInfoViewContentBinding(Object obj, View view, int i, HotTopicCountryPickerView hotTopicCountryPickerView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, HotTopicStatePickerView hotTopicStatePickerView, SwitchCompat switchCompat, EditText editText7, TextInputLayout textInputLayout7) {
        super(obj, view, i);
        this.countryPicker = hotTopicCountryPickerView;
        this.firstNameEdit = editText;
        this.lastNameEdit = editText2;
        this.addressLine1Edit = editText3;
        this.addressLine2Edit = editText4;
        this.cityEdit = editText5;
        this.postalCodeEdit = editText6;
        this.firstNameInputLayout = textInputLayout;
        this.lastNameInputLayout = textInputLayout2;
        this.addressLine1InputLayout = textInputLayout3;
        this.addressLine2InputLayout = textInputLayout4;
        this.cityInputLayout = textInputLayout5;
        this.postalCodeInputLayout = textInputLayout6;
        this.statePicker = hotTopicStatePickerView;
        this.defaultToggle = switchCompat;
        this.phoneEdit = editText7;
        this.phoneInputLayout = textInputLayout7;
    }
}
