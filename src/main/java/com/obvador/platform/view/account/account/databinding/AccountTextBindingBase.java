/*
 * Abstract data-binding holder keeping the TextView a subclass passes in and a protected
 * AccountNameViewModel slot that the subclass assigns.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel;

public abstract class AccountTextBindingBase extends ViewDataBinding {
    protected AccountNameViewModel viewModel;

    @NonNull
    public final TextView textView;

    protected AccountTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        ) {
        // localFieldCount sizes the observer slots in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
