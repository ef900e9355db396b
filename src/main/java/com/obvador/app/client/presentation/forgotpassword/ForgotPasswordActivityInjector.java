/*
 * Static helpers write dependencies straight into fields of a HotTopicForgotPasswordActivity:
 * injectNavigator sets customDialog to the AlertDialogView, injectViewModel sets
 * forgotPasswordViewModel, and injectSystemPresenter sets systemMessageHandler. They hold no state
 * and check nothing, so any value passed, including null, is stored as given.
 */
package com.obvador.app.client.presentation.forgotpassword;

import com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.system.MessageView;

public final class ForgotPasswordActivityInjector {
    public static void injectNavigator(HotTopicForgotPasswordActivity activity, AlertDialogView customDialog) {
        activity.customDialog = customDialog;
    }

    public static void injectViewModel(HotTopicForgotPasswordActivity activity, ForgotPasswordViewModel viewModel) {
        activity.forgotPasswordViewModel = viewModel;
    }

    public static void injectSystemPresenter(HotTopicForgotPasswordActivity activity, MessageView messageView) {
        activity.systemMessageHandler = messageView;
    }
}
