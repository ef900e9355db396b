/*
 * Builds LoginView objects for dependency injection: the constructor keeps four providers, and
 * get() pulls an activity, a message view, an alert dialog view and a login view model from them.
 * It hands these to newInstance, which calls the LoginView constructor in that argument order.
 * create is a static wrapper around the constructor, and newInstance can also be called directly
 * with ready-made values.
 */
package com.obvador.app.platform.view.account.login;

import android.app.Activity;

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.system.MessageView;

import javax.inject.Provider;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginView> {
    private final Provider<Activity> activityProvider;

    private final Provider<MessageView> systemMessageHandlerProvider;

    private final Provider<AlertDialogView> systemHelperProvider;

    private final Provider<LoginViewModel> loginViewModelProvider;

    public LoginPresenterFactory(
            Provider<Activity> activityProvider,
            Provider<MessageView> systemMessageHandlerProvider,
            Provider<AlertDialogView> systemHelperProvider,
            Provider<LoginViewModel> loginViewModelProvider) {
        this.activityProvider = activityProvider;
        this.systemMessageHandlerProvider = systemMessageHandlerProvider;
        this.systemHelperProvider = systemHelperProvider;
        this.loginViewModelProvider = loginViewModelProvider;
    }

    @Override
    public LoginView get() {
        // Each call asks every provider for a value, so whether the new LoginView shares objects
        // with earlier ones depends on how those providers are bound.
        return newInstance(
                activityProvider.get(),
                systemMessageHandlerProvider.get(),
                systemHelperProvider.get(),
                loginViewModelProvider.get());
    }

    public static LoginPresenterFactory create(
            Provider<Activity> activityProvider,
            Provider<MessageView> systemMessageHandlerProvider,
            Provider<AlertDialogView> systemHelperProvider,
            Provider<LoginViewModel> loginViewModelProvider) {
        return new LoginPresenterFactory(
                activityProvider,
                systemMessageHandlerProvider,
                systemHelperProvider,
                loginViewModelProvider);
    }

    public static LoginView newInstance(
            Activity activity,
            MessageView systemMessageHandler,
            AlertDialogView systemHelper,
            LoginViewModel loginViewModel) {
        // Arguments pass straight through in the same order as newInstance's parameters.
        return new LoginView(
                activity, systemMessageHandler, systemHelper, loginViewModel);
    }
}
