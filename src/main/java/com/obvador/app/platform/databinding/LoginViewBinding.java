/*
 * Abstract base for a login screen layout whose only exposed view is an included header binding,
 * and which holds a LoginViewModel set through the abstract setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;

public abstract class LoginViewBinding extends ViewDataBinding {

    public final LoginInfoInputViewContentBinding headerBinding;

    protected LoginViewModel viewModel;

    /**
     * Only the header binding is stored here.
     */
    protected LoginViewBinding(Object bindingComponent, View root, int localFieldCount, LoginInfoInputViewContentBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
