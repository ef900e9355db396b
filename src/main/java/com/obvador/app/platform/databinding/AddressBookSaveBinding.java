/*
 * Base binding with the same shape as AddressBookFormBinding, holding a save button and a
 * validating scroll view from a concrete binding, but with a view model variable typed as
 * AddressEditor.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressBookSaveBinding extends ViewDataBinding
{
    // initialize
    protected AddressBookSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button saveButton,FormValidatorScrollView scrollView)
    {
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }

    public final Button saveButton;
    public final FormValidatorScrollView scrollView;

    // variable
    protected AddressEditor viewModel;
}
