/*
 * Shows the password-reset screen, binding its layout to ForgotPasswordViewModel and the injected
 * message view, and optionally pre-filling the email from the launching intent. When the view
 * model emits an email on showMessage, a dialog shows that address with sign-in and cancel labels.
 * The dialog's callback runs the forward transition and then closes this activity.
 */
package com.obvador.app.client.presentation.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.boxlunch.android.BR
import com.boxlunch.android.R
import com.obvador.app.client.databinding.ForgotPasswordFragmentBinding
import com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.applyForwardTransition
import com.obvador.platform.core.ui.bindVariable
import javax.inject.Inject

/**
 * Activity used to allow user to reset password.
 * It receives an email as input optional parameter.
 */

class HotTopicForgotPasswordActivity : BaseActivity() {

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    @Inject
    lateinit var systemMessageHandler: MessageView

    @Inject
    lateinit var customDialog: AlertDialogView

    lateinit var binding: ForgotPasswordFragmentBinding

    /**
     * Each email emitted after a successful reset is formatted into the dialog body through the
     * dialog_reset_password_text string.
     */
    private fun observeResetResult() {
        disposables.add(forgotPasswordViewModel.showMessage.subscribe { email ->
            customDialog.showDialog(
                getString(R.string.dialog_reset_password_title),
                getString(R.string.dialog_reset_password_text, email),
                getString(R.string.action_sign_in),
                getString(R.string.action_cancel)
            ) {
                applyForwardTransition()
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag already holds while the base class's onCreate
        // runs.
        useAlternateLayout = true
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.hot_topic_activity_forgot_password
        )

        binding.bindVariable(BR.viewModel, forgotPasswordViewModel)
        binding.bindVariable(BR.systemState, systemMessageHandler)
        observeResetResult()

        // Intents built by createIntent carry no email, so getStringExtra returns null and the
        // email field is left unchanged.
        intent.getStringExtra(KEY_EMAIL)?.let {
            forgotPasswordViewModel.setEmail(it)
        }
    }

    /**
     * Builds launch intents; KEY_EMAIL is the one extra key, shared by createIntentWithEmail and
     * onCreate.
     */
    companion object Launcher {
        private const val KEY_EMAIL = "email"

        fun createIntent(context: Context): Intent {
            return Intent(context, HotTopicForgotPasswordActivity::class.java)
        }

        fun createIntentWithEmail(
            context: Context,
            email: String
        ): Intent {
            return Intent(context, HotTopicForgotPasswordActivity::class.java)
                .putExtra(KEY_EMAIL, email)
        }
    }
}
