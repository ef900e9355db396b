/*
 * Declares the abstract binding for the login input content. It exposes the email and password
 * fields with their text-input layouts and leaves setViewModel to a concrete subclass that binds a
 * LoginViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;

public abstract class LoginInfoInputViewContentBinding extends ViewDataBinding {

    public final TextInputLayout emailLayout;
    public final EditText emailField;
    public final EditText passwordField;
    public final TextInputLayout passwordLayout;
    protected LoginViewModel viewModel;

    /**
     * Only stores the views the subclass passes. The two EditText and two TextInputLayout
     * parameters share types, so swapping them would still compile.
     */
    protected LoginInfoInputViewContentBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout emailLayout, EditText emailField, EditText passwordField, TextInputLayout passwordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
