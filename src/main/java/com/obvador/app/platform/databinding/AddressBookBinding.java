/*
 * Abstract base for the address book layout. It exposes the layout's two switches as public final
 * views and keeps the view model in a protected field; subclasses decide what
 * setAddressBookViewModel stores and how it reaches the switches.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

public abstract class AddressBookBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat primarySwitch;
    @NonNull
    public final SwitchCompat secondarySwitch;

    protected AddressBookViewModel mViewModel;

    protected AddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat primarySwitch
        , SwitchCompat secondarySwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
    }

    public abstract void setAddressBookViewModel(@Nullable AddressBookViewModel viewModel);
}
