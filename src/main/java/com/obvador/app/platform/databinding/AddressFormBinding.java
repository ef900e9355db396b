/*
 * Abstract base for an address form layout. It exposes each text field with its TextInputLayout, a
 * state picker and two default-address switches as public final views, and it holds the
 * AddressBookViewModel that a concrete binding sets through setViewModel. The constructor only
 * stores the views it is handed.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.view.StatePickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {

    /**
     * The fields come in pairs, an EditText and a TextInputLayout for each of first name, last
     * name, street, city, postal code, phone, email and company.
     */
    public final EditText cityEdit;
    public final TextInputLayout cityLayout;
    public final TextInputLayout companyLayout;
    public final EditText companyEdit;
    public final SwitchCompat defaultBillingSwitch;
    public final SwitchCompat defaultShippingSwitch;
    public final EditText emailEdit;
    public final TextInputLayout emailLayout;
    public final EditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final EditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final EditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final EditText postalCodeEdit;
    public final TextInputLayout postalCodeLayout;
    public final StatePickerView statePicker;
    public final EditText streetEdit;

    public final TextInputLayout streetLayout;

    protected AddressBookViewModel viewModel;

    /**
     * Parameter order: the eight EditTexts, then the eight layouts in the same order, then the
     * picker, then the shipping and billing switches. Adjacent parameters share types, so swapping
     * two of them still compiles but wires the wrong view.
     */
    protected AddressFormBinding(Object bindingComponent, View root, int localFieldCount, EditText firstNameEdit, EditText lastNameEdit, EditText streetEdit, EditText cityEdit, EditText postalCodeEdit,
                                 EditText phoneEdit, EditText emailEdit, EditText companyEdit, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout streetLayout,
                                 TextInputLayout cityLayout, TextInputLayout postalCodeLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout companyLayout,
                                 StatePickerView statePicker, SwitchCompat defaultShippingSwitch, SwitchCompat defaultBillingSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.streetEdit = streetEdit;
        this.cityEdit = cityEdit;
        this.postalCodeEdit = postalCodeEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.companyEdit = companyEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.companyLayout = companyLayout;
        this.statePicker = statePicker;
        this.defaultShippingSwitch = defaultShippingSwitch;
        this.defaultBillingSwitch = defaultBillingSwitch;
    }

    /**
     * The concrete binding implements this to store the model and schedule binding.
     */
    public abstract void setViewModel(AddressBookViewModel viewModel);
}
