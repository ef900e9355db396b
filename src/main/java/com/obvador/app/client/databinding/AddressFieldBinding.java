/*
 * Abstract data-binding holder for a layout with one text input: it keeps the TextInputLayout and
 * its EditText passed in by a subclass, plus a protected CountryPickerViewModel slot named
 * mAddressBookViewModel, after forwarding the base arguments to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;

public abstract class AddressFieldBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;

    public final EditText inputField;

    protected CountryPickerViewModel mAddressBookViewModel;

    protected AddressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout inputLayout, EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }
}
