/*
 * Hosts the login screen. onCreate sets the content view through data binding, starts the login
 * view model, then binds it and the system message handler to the layout. It also wires a tap on
 * the title view, subscribes to the view model's messages to show a dialog, and builds a terms
 * line with two tappable spans that open web pages through the navigator. Subscriptions go into
 * disposables, which are released in onDestroy.
 */
package com.obvador.app.client.presentation.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.boxlunch.android.R
import com.boxlunch.android.BR
import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.databinding.LoginFormBinding
import com.obvador.app.client.extension.setTapListener
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class HotTopicLoginActivity : BaseActivity() {

    @Inject
    lateinit var systemMessageHandler: MessageView

    @Inject
    lateinit var customDialog: AlertDialogView

    @Inject
    lateinit var loginViewModel: LoginViewModel

    lateinit var binding: LoginFormBinding

    @Inject
    lateinit var termsAndConditionsRepository: RegisterRepository

    /**
     * Resolved lazily from Koin, with this activity passed as the parameter, so the navigator can
     * start screens from it.
     */
    private val navigator: ClientNavigator by inject { parametersOf(this) }

    companion object {
        fun newIntent(context: Context) = Intent(context, HotTopicLoginActivity::class.java)
    }

    private fun forwardLink(webPageTitleRes: String) {
        navigator.goToWeb(this, webPageTitleRes)
    }

    /**
     * Opens the forgot-password flow, pre-filled with the email currently held in the view model.
     */
    private fun LoginViewModel.onSubmitClick(view: View) {
        navigator.openForgotPassword(email.get())
    }

    /**
     * Finds each phrase with indexOf, so a tap covers only the first match. For example, in "Read
     * Terms and Privacy" with terms "Terms", the span starts at 5 and is 5 long. If a phrase does
     * not occur, -1 is passed as the start.
     */
    private fun createTermsSpannable(text: String, terms: String, privacy: String): Spannable {
        val clickableText = SpannableString(text)

        clickableText.setTapListener(clickableText.indexOf(terms), terms.length, true) {
            forwardLink(termsAndConditionsRepository.termsUrl())
        }
        clickableText.setTapListener(clickableText.indexOf(privacy), privacy.length, true) {
            forwardLink(termsAndConditionsRepository.privacyPolicyUrl())
        }

        return clickableText
    }

    private fun bindTermsText() {
        val terms = getString(R.string.login_terms)
        val privacy = getString(R.string.login_privacy_policy)
        // Terms and privacy are formatted into the full sentence, so each one appears in it for
        // the span lookup.
        val fullText = getString(R.string.login_terms_and_privacy, terms, privacy)
        val text = createTermsSpannable(fullText, terms, privacy)

        with(binding.emailErrorView) {
            setText(text, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun observeDialogMessages() {
        // An empty message falls back to the default text. Pressing OK calls openSignUp. The
        // subscription ends in onDestroy.
        disposables.add(loginViewModel.showMessage.subscribe { message ->
            customDialog.showDialog(
                getString(R.string.title_bag_merged),
                message.ifEmpty { getString(R.string.bag_merged_default_message) },
                getString(R.string.action_ok)
            ) { loginViewModel.openSignUp() }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is in place while the base onCreate runs.
        useAlternateLayout = true
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            resources.getResourceId(R.layout.loginActivityLayout),
        )

        // The view model is started before being bound to the layout.
        loginViewModel.start()

        binding.bindVariable(BR.viewModel, loginViewModel)
        binding.bindVariable(BR.systemState, systemMessageHandler)

        binding.titleView.setOnClickListener { loginViewModel.onSubmitClick(it) }

        observeDialogMessages()

        bindTermsText()
    }

    override fun onDestroy() {
        // Disposing here stops the dialog subscription from reaching the activity after it is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }
}
