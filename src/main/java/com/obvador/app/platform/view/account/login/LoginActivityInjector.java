/*
 * Sets LoginActivity's viewBinder field directly from the given ScreenView, so that field must
 * stay visible within this package.
 */
package com.obvador.app.platform.view.account.login;

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.view.ScreenView;

public final class LoginActivityInjector {

    public static void injectLoginViewModel(LoginActivity instance,
            ScreenView<LoginViewModel> loginViewModel) {
        instance.viewBinder = loginViewModel;
    }
}
