/*
 * Static setters that assign the input formatter, view model and view model holder straight into
 * RegisterAccountActivity's injected fields, one method per field. Each only stores the given
 * reference; none calls another or checks for null.
 */
package com.obvador.app.platform.view.account.register;

import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

public final class RegisterAccountActivityInjector {

    public static void injectInputFormatter(RegisterAccountActivity instance,
                                            VisibilityListener inputFormatter) {
        instance.inputFormatter = inputFormatter;
    }

    public static void injectViewModel(RegisterAccountActivity instance,
                                       RegisterAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectViewModelHolder(RegisterAccountActivity instance,
                                             ScreenView<RegisterAccountViewModel> viewModelHolder) {
        instance.viewModelHolder = viewModelHolder;
    }
}
