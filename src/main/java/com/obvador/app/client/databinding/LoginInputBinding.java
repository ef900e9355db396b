/*
 * Holds the email and password inputs together with their TextInputLayout wrappers. It declares
 * one abstract setter, through which a subclass receives the LoginViewModel that it stores in the
 * protected viewModel field.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginInputBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final TextInputLayout emailLayout;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final TextInputLayout passwordLayout;

    // variables
    protected com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel;
    
    protected LoginInputBinding(Object bindingComponent, View root, int localFieldCount,
        TextInputLayout emailLayout,
        EditText emailInput,
        EditText passwordInput,
        TextInputLayout passwordLayout) {

        super(bindingComponent, root, localFieldCount);

        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }


    /**
     * The subclass implementation stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel viewModel);
}
