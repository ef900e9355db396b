/*
 * Abstract base for an address-book form binding. It holds the submit button, the form scroll view
 * and the AddressBookViewModel field that subclasses fill and bind. Its constructor stores the two
 * views and passes the binding component, root and observable slot count to ViewDataBinding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressBookFormBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final FormValidatorScrollView formScrollView;

    // region Bindable fields
    protected AddressBookViewModel mViewModel;
    // endregion Bindable fields

    protected AddressBookFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, FormValidatorScrollView formScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formScrollView = formScrollView;
    }

}
