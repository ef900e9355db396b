/*
 * Abstract data-binding base for an address form screen, exposing its save button and validating
 * scroll view, and holding a protected form view model slot that this class never assigns.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressBookFormBinding extends ViewDataBinding {
    public final Button saveButton;
    public final FormValidatorScrollView formScrollView;
    protected AddressFormViewModel viewModel;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then keeps both views
     * as given.
     */
    protected AddressBookFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button saveButton
            , FormValidatorScrollView formScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.formScrollView = formScrollView;
    }
}
