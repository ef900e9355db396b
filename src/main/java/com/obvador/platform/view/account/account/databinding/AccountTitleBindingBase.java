/*
 * Abstract data-binding base that holds only a protected AccountHeaderViewModel slot and passes
 * the observer count to ViewDataBinding; it exposes no views.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel;

public abstract class AccountTitleBindingBase extends ViewDataBinding {
    protected AccountHeaderViewModel viewModel;

    protected AccountTitleBindingBase(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
