/*
 * Static helpers assign injected objects to fields of a HotTopicLoginActivity, one field per
 * method, with no checks and no state of their own. The activity fields must therefore be
 * reachable from this package.
 */
package com.obvador.app.client.presentation.login;

import com.obvador.app.client.data.repository.register.RegisterRepository;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.system.MessageView;

public final class LoginActivityInjector {
    public static void injectNavigator(HotTopicLoginActivity activity, AlertDialogView customDialog) {
        activity.customDialog = customDialog;
    }

    public static void injectViewModel(HotTopicLoginActivity activity, LoginViewModel viewModel) {
        activity.loginViewModel = viewModel;
    }

    public static void injectSystemPresenter(HotTopicLoginActivity activity, MessageView messageView) {
        activity.systemMessageHandler = messageView;
    }

    /**
     * The RegisterRepository is stored in the activity's termsAndConditionsRepository field.
     */
    public static void injectRepository(HotTopicLoginActivity activity, RegisterRepository repository) {
        activity.termsAndConditionsRepository = repository;
    }
}
