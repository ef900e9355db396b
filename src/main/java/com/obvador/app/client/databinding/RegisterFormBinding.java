/*
 * Abstract data-binding holder for a registration form: it keeps the submit button, the email,
 * password, confirm-password and phone inputs each with its TextInputLayout, the validating scroll
 * view and the root RelativeLayout. Two protected view model slots, a RegisterStep1ViewModel and
 * an AccountFormViewModel, are left for subclasses to set and read. Every view field is final and
 * set once in the constructor after the base ViewDataBinding is built.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel;
import com.obvador.app.client.view.account.AccountFormViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final EditText emailInput;

    public final TextInputLayout emailLayout;

    public final EditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final EditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final EditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final FormValidatorScrollView formScrollView;

    public final RelativeLayout rootLayout;

    /**
     * Both view model fields stay null until a subclass assigns them.
     */
    protected RegisterStep1ViewModel mRegisterStep1ViewModel;

    protected AccountFormViewModel mAccountViewModel;

    /**
     * Arguments are positional and several share a type, so swapping two EditText or
     * TextInputLayout arguments still compiles but wires the wrong views.
     */
    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, EditText emailInput, TextInputLayout emailLayout,
        EditText passwordInput, TextInputLayout passwordLayout, EditText confirmPasswordInput,
        TextInputLayout confirmPasswordLayout, EditText phoneInput, TextInputLayout phoneLayout,
        FormValidatorScrollView formScrollView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.formScrollView = formScrollView;
        this.rootLayout = rootLayout;
    }
}
