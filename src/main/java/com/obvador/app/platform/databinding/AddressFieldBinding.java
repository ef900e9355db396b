/*
 * Base binding for a single address input, pairing a TextInputLayout with its EditText and holding
 * a CountryPickerViewModel. It declares no abstract setter for that view model.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;

public abstract class AddressFieldBinding extends ViewDataBinding {

    public final TextInputLayout layout;
    public final EditText editText;
    // variables
    protected CountryPickerViewModel viewModel;

    protected AddressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout layout, EditText editText

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;

        this.editText = editText;

    }

}
