/*
 * Abstract base for an address layout that exposes a save button and a form scroll view as public
 * final fields, and holds an AddressEditor view model for a subclass to set and bind.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AddressActionsBinding extends ViewDataBinding {

    public final Button saveButton;

    public final FormValidatorScrollView scrollView;

    /**
     * Starts null. It is not read anywhere in this class.
     */
    protected AddressEditor viewModel;

    protected AddressActionsBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, FormValidatorScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.scrollView = scrollView;
    }
}
