/*
 * Abstract data-binding holder exposing the layout's Button and a protected AccountLogoutViewModel
 * slot that subclasses assign; localFieldCount is passed up to ViewDataBinding to size its
 * observer slots.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel;

public abstract class AccountButtonBindingBase extends ViewDataBinding {
    protected AccountLogoutViewModel viewModel;

    @NonNull
    public final Button button;

    protected AccountButtonBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

}
