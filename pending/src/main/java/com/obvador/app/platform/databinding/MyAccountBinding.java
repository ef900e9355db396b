/*
 * Declares the abstract binding for the account page. It exposes the scroll view, action button,
 * web view, container layout and an included login binding, and holds the login view model and
 * message view that a concrete subclass binds.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.account.MyAccountPageWebView;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class MyAccountBinding extends ViewDataBinding {

    public final FormValidatorScrollView scrollView;
    public final Button actionButton;
    public final MyAccountPageWebView webView;
    public final LoginViewBinding loginInfoBinding;
    public final LinearLayout containerLayout;

    protected LoginViewModel viewModel;
    protected MessageView systemState;

    /**
     * Only stores the views that the concrete subclass resolves from the layout; localFieldCount
     * is passed on as the number of observables the subclass may register.
     */
    protected MyAccountBinding(Object bindingComponent, View root, int localFieldCount, FormValidatorScrollView scrollView, Button actionButton, MyAccountPageWebView webView, LoginViewBinding loginInfoBinding, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.webView = webView;
        this.loginInfoBinding = loginInfoBinding;
        this.containerLayout = containerLayout;
    }
}
