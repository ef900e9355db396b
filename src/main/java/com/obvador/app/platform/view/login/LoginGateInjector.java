/*
 * Assigns the given login support view model straight into a LoginGateActivity's
 * loginGateViewModel field.
 */
package com.obvador.app.platform.view.login;

import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;

public final class LoginGateInjector {

    public static void injectViewModel(LoginGateActivity instance,
            LoginSupportViewModel viewModel) {

        instance.loginGateViewModel = viewModel;
    }

}
