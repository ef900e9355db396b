/*
 * Declares the views of an address edit form for a generated subclass: a button, a country picker,
 * eight EditText inputs with eight matching TextInputLayouts, and two switches, plus an
 * AddressEditor variable. The constructor stores each view in its public final field and hands the
 * component, root and observable-slot count to ViewDataBinding. setViewModel is left abstract, so
 * storing the editor and scheduling a rebind happen in the subclass.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

public abstract class EditAddressInfoInputViewContentBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final Button button;
    @NonNull
    public final CountryPickerView countryPicker;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final EditText addressLine1Input;
    @NonNull
    public final EditText addressLine2Input;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText postalCodeInput;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout addressLine1Layout;
    @NonNull
    public final TextInputLayout addressLine2Layout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final SwitchCompat defaultSwitch;
    @NonNull
    public final SwitchCompat billingSwitch;

    // Variables
    protected AddressEditor viewModel;

    /**
     * The order of the layout parameters differs from the inputs: inputs list postal code before
     * state, while layouts list state and phone before postal code. Callers must pass the views in
     * exactly this sequence, because each one is assigned by position.
     */
    protected EditAddressInfoInputViewContentBinding(
            final Object _bindingComponent,
            final View _root,
            final int key,
            final Button actionButton,
            final CountryPickerView countryPickerView,
            final EditText firstNameView,
            final EditText lastNameView,
            final EditText addressLine1View,
            final EditText addressLine2View,
            final EditText cityView,
            final EditText postalCodeView,
            final EditText stateView,
            final EditText phoneView,
            final TextInputLayout firstNameLayoutView,
            final TextInputLayout lastNameLayoutView,
            final TextInputLayout addressLine1LayoutView,
            final TextInputLayout addressLine2LayoutView,
            final TextInputLayout cityLayoutView,
            final TextInputLayout stateLayoutView,
            final TextInputLayout phoneLayoutView,
            final TextInputLayout postalCodeLayoutView,
            final SwitchCompat defaultSwitchView,
            final SwitchCompat billingSwitchView) {
        // key is forwarded to ViewDataBinding as the count of observable slots the subclass uses.
        super(_bindingComponent, _root, key);
        button = actionButton;
        countryPicker = countryPickerView;
        firstNameInput = firstNameView;
        lastNameInput = lastNameView;
        addressLine1Input = addressLine1View;
        addressLine2Input = addressLine2View;
        cityInput = cityView;
        postalCodeInput = postalCodeView;
        stateInput = stateView;
        phoneInput = phoneView;
        firstNameLayout = firstNameLayoutView;
        lastNameLayout = lastNameLayoutView;
        addressLine1Layout = addressLine1LayoutView;
        addressLine2Layout = addressLine2LayoutView;
        cityLayout = cityLayoutView;
        stateLayout = stateLayoutView;
        phoneLayout = phoneLayoutView;
        postalCodeLayout = postalCodeLayoutView;
        defaultSwitch = defaultSwitchView;
        billingSwitch = billingSwitchView;
    }

    /**
     * Implemented by the generated subclass, which stores the AddressEditor in the protected
     * viewModel field.
     */
    public abstract void setViewModel(final AddressEditor ViewModel);

}
