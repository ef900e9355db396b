/*
 * Base binding for a registration form with five text inputs, each an EditText paired with its
 * TextInputLayout: first name, last name, email, password and phone. It keeps the views handed in
 * by a generated subclass as public final fields and holds the RegisterAccountViewModel to bind.
 * Callers supply that model through setViewModel, which each subclass must implement.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

public abstract class AccountRegisterBinding extends ViewDataBinding {

    public final EditText firstNameField;
    public final TextInputLayout firstNameLayout;
    public final EditText lastNameField;
    public final TextInputLayout lastNameLayout;
    public final EditText emailField;
    public final TextInputLayout emailLayout;
    public final EditText passwordField;
    public final TextInputLayout passwordLayout;
    public final EditText phoneField;
    public final TextInputLayout phoneLayout;
    // variables
    protected RegisterAccountViewModel viewModel;

    /**
     * For each input, the view arguments arrive as the field followed by its layout.
     * _localFieldCount goes straight to ViewDataBinding and sizes how many observables the
     * subclass can register.
     */
    protected AccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText firstNameField, TextInputLayout firstNameLayout, EditText lastNameField
            , TextInputLayout lastNameLayout, EditText emailField, TextInputLayout emailLayout
            , EditText passwordField, TextInputLayout passwordLayout, EditText phoneField
            , TextInputLayout phoneLayout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameField = firstNameField;

        this.firstNameLayout = firstNameLayout;

        this.lastNameField = lastNameField;

        this.lastNameLayout = lastNameLayout;

        this.emailField = emailField;

        this.emailLayout = emailLayout;

        this.passwordField = passwordField;

        this.passwordLayout = passwordLayout;

        this.phoneField = phoneField;

        this.phoneLayout = phoneLayout;

    }

    public abstract void setViewModel(RegisterAccountViewModel ViewModel);

}
