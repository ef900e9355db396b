/*
 * Abstract holder for a forgot-password form: final references to a validating scroll view, an
 * email field inside a TextInputLayout, a container, a message text and a submit button. It also
 * keeps protected view model and system state variables for a concrete binding to fill.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final LinearLayout container;
    public final EditText emailField;
    public final TextInputLayout inputLayout;
    public final TextView messageText;
    // variables
    protected com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel viewModel;
    /**
     * These are the layout's variables; nothing in this class sets them, so binding them is left
     * to the implementing class.
     */
    protected com.obvador.app.platform.presentation.system.MessageView systemState;
    // views
    public final FormValidatorScrollView formScrollView;

    /**
     * Each view is stored once in a final field; localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected ForgotPasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FormValidatorScrollView formScrollView, EditText emailField, TextInputLayout inputLayout
            , LinearLayout container, Button submitButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.formScrollView = formScrollView;
        this.emailField = emailField;
        this.inputLayout = inputLayout;
        this.container = container;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

}
