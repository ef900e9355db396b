/*
 * Abstract binding whose only view is an included login input layout, reached through its own
 * LoginInputBinding, and which takes a LoginViewModel through an abstract setter.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginContentBinding extends ViewDataBinding {

    // views
    public final LoginInputBinding contentView;
    // variables
    protected com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel;

    protected LoginContentBinding(Object bindingComponent, View root, int localFieldCount
            , LoginInputBinding contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
    public abstract void setLoginViewModel(com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel);

}
