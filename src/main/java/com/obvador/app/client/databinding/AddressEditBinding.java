/*
 * Abstract data-binding base for an address edit layout. It exposes each text input, the
 * TextInputLayout that wraps it, the country and state pickers and the default-address switch as
 * final references set once in the constructor. It declares setViewModel, which a concrete binding
 * must implement to bind an AddressFormViewModel, and adds no other behaviour.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.addressbook.view.HotTopicCountryPickerView;
import com.obvador.app.client.presentation.addressbook.view.HotTopicStatePickerView;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {
    public final HotTopicCountryPickerView countryPicker;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText addressOneInput;
    public final EditText addressTwoInput;
    public final EditText cityInput;
    public final EditText postalCodeInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout addressOneLayout;
    public final TextInputLayout addressTwoLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postalCodeLayout;
    public final HotTopicStatePickerView statePicker;
    public final SwitchCompat defaultSwitch;
    public final EditText phoneInput;
    public final TextInputLayout phoneLayout;
    /**
     * Backing slot for the bound form view model; nothing in this class writes it, so it reads
     * null unless set elsewhere.
     */
    protected AddressFormViewModel viewModel;

    /**
     * Arguments arrive in the same order as the fields are declared, and each EditText has a
     * TextInputLayout with the same name prefix. Swapping two arguments of the same type would
     * still compile but would bind the wrong views.
     */
    protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HotTopicCountryPickerView countryPicker
            , EditText firstNameInput
            , EditText lastNameInput
            , EditText addressOneInput
            , EditText addressTwoInput
            , EditText cityInput
            , EditText postalCodeInput
            , TextInputLayout firstNameLayout
            , TextInputLayout lastNameLayout
            , TextInputLayout addressOneLayout
            , TextInputLayout addressTwoLayout
            , TextInputLayout cityLayout
            , TextInputLayout postalCodeLayout
            , HotTopicStatePickerView statePicker
            , SwitchCompat defaultSwitch
            , EditText phoneInput
            , TextInputLayout phoneLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryPicker = countryPicker;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.addressOneInput = addressOneInput;
        this.addressTwoInput = addressTwoInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.addressOneLayout = addressOneLayout;
        this.addressTwoLayout = addressTwoLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.statePicker = statePicker;
        this.defaultSwitch = defaultSwitch;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Left abstract here; the concrete binding decides how a new form view model is stored and
     * applied to the views.
     */
    public abstract void setViewModel(AddressFormViewModel viewModel);
}
