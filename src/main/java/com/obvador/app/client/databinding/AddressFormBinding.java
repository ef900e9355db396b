/*
 * Exposes the submit Button and the FormValidatorScrollView of an address form layout, with an
 * EditAddressViewModel field for a subclass to bind. The constructor only stores the two views,
 * button first, and passes the other arguments to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final FormValidatorScrollView addressForm;
    public final Button addressSubmitButton;
    protected EditAddressViewModel mViewModel;

    protected AddressFormBinding(Object obj, View view, int i, Button button, FormValidatorScrollView formValidatorScrollView) {
        super(obj, view, i);
        this.addressSubmitButton = button;
        this.addressForm = formValidatorScrollView;
    }
}
