/*
 * Declares the abstract binding for the address form content. It gives callers typed access to
 * each name, address, city, postal-code, phone and company field with its text-input layout, plus
 * the state picker, the default shipping and billing switches and a submit button. A concrete
 * subclass supplies the views from the inflated layout and implements setViewModel to bind an
 * AddressEditor to them.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

public abstract class AddressFormContentBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText firstNameField;
    public final EditText lastNameField;
    public final EditText addressLine1Field;
    public final EditText addressLine2Field;
    public final EditText cityField;
    public final EditText postalCodeField;
    public final EditText phoneField;
    public final EditText companyField;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout addressLine1Layout;
    public final TextInputLayout addressLine2Layout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout companyLayout;
    public final StatePickerView statePicker;
    public final SwitchCompat defaultShippingSwitch;
    public final SwitchCompat defaultBillingSwitch;

    /**
     * Kept in a protected field so the concrete subclass can read the current editor when it
     * binds.
     */
    protected AddressEditor viewModel;

    /**
     * Only stores the views it is given, in the order the subclass passes them. There are eight
     * EditText and eight TextInputLayout parameters, so swapping two of the same type would still
     * compile but wire the wrong views.
     */
    protected AddressFormContentBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText firstNameField, EditText lastNameField, EditText addressLine1Field, EditText addressLine2Field, EditText cityField, EditText postalCodeField, EditText phoneField, EditText companyField, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout addressLine1Layout, TextInputLayout addressLine2Layout, TextInputLayout cityLayout, TextInputLayout postalCodeLayout, TextInputLayout phoneLayout, TextInputLayout companyLayout, StatePickerView statePicker, SwitchCompat defaultShippingSwitch, SwitchCompat defaultBillingSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.addressLine1Field = addressLine1Field;
        this.addressLine2Field = addressLine2Field;
        this.cityField = cityField;
        this.postalCodeField = postalCodeField;
        this.phoneField = phoneField;
        this.companyField = companyField;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.phoneLayout = phoneLayout;
        this.companyLayout = companyLayout;
        this.statePicker = statePicker;
        this.defaultShippingSwitch = defaultShippingSwitch;
        this.defaultBillingSwitch = defaultBillingSwitch;
    }

    /**
     * Abstract here, so callers can set the editor through this type without knowing the concrete
     * binding class.
     */
    public abstract void setViewModel(AddressEditor viewModel);
}
