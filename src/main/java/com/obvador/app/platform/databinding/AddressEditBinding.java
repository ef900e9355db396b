/*
 * Abstract holder for an address entry form: a country picker and eight text fields, each paired
 * with its own TextInputLayout. The constructor only stores the views that a subclass found in the
 * layout, and forwards the root and the observable-slot count to ViewDataBinding. Subclasses
 * implement setViewModel to attach an AddressFormViewModel, and the protected mViewModel field is
 * available to hold it.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.view.CountryPickerView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {
    public final CountryPickerView countryPicker;
    public final EditText nameEditText;
    public final EditText lastNameEditText;
    public final EditText addressEditText;
    public final EditText apartmentEditText;
    public final EditText cityEditText;
    public final EditText postalCodeEditText;
    public final EditText phoneEditText;
    public final EditText emailEditText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout apartmentLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    protected AddressFormViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register through
     * updateRegistration. Each view is stored exactly as passed, with no null check and no link
     * between an edit text and its layout.
     */
    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryPickerView countryPicker
        , EditText nameEditText
        , EditText lastNameEditText
        , EditText addressEditText
        , EditText apartmentEditText
        , EditText cityEditText
        , EditText postalCodeEditText
        , EditText phoneEditText
        , EditText emailEditText
        , TextInputLayout nameLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout addressLayout
        , TextInputLayout apartmentLayout
        , TextInputLayout cityLayout
        , TextInputLayout postalCodeLayout
        , TextInputLayout phoneLayout
        , TextInputLayout emailLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.countryPicker = countryPicker;
        this.nameEditText = nameEditText;
        this.lastNameEditText = lastNameEditText;
        this.addressEditText = addressEditText;
        this.apartmentEditText = apartmentEditText;
        this.cityEditText = cityEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.nameLayout = nameLayout;
        this.lastNameLayout = lastNameLayout;
        this.addressLayout = addressLayout;
        this.apartmentLayout = apartmentLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
    }
    /**
     * Declared abstract so that callers can set the view model through this type without knowing
     * the concrete binding class.
     */
    public abstract void setViewModel(AddressFormViewModel viewModel);
}
