/*
 * Holds the login form's views: a title, a scrolling validator container, a submit button, two
 * error text views and a nested LoginContentBinding. It also holds two protected view-model
 * fields. No setters or inflate factory are declared here, so a subclass assigns the message and
 * login view models.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView titleView;
    public final com.obvador.app.platform.view.common.FormValidatorScrollView formScroll;
    public final android.widget.Button submitButton;
    public final LoginContentBinding footerBinding;
    public final android.widget.LinearLayout formContainer;
    public final TextView emailErrorView;
    public final TextView passwordErrorView;

    // variables
    protected com.obvador.app.platform.presentation.system.MessageView systemViewModel;
    protected com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel viewModel;
    
    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleView,
        com.obvador.app.platform.view.common.FormValidatorScrollView formScroll,
        android.widget.Button submitButton,
        LoginContentBinding footerBinding,
        android.widget.LinearLayout formContainer,
        TextView emailErrorView,
        TextView passwordErrorView) {

        // Views are stored exactly as passed, with no null checks.
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.formScroll = formScroll;
        this.submitButton = submitButton;
        this.footerBinding = footerBinding;
        this.formContainer = formContainer;
        this.emailErrorView = emailErrorView;
        this.passwordErrorView = passwordErrorView;
    }

}
