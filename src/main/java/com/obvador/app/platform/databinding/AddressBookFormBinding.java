/*
 * Base binding for an address form: holds the save button and validating scroll view handed in by
 * a concrete binding, plus the AddressBookViewModel variable that subclasses assign in their
 * setters and read while binding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressBookFormBinding extends ViewDataBinding
{
    // initialize
    protected AddressBookFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button saveButton,FormValidatorScrollView scrollView)
    {
        // The local field count tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }

    public final Button saveButton;
    public final FormValidatorScrollView scrollView;

    // variable
    protected AddressBookViewModel viewModel;
}
