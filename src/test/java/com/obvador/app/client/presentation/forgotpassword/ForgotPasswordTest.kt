/*
 * Tests the forgot-password screen under Robolectric, with an ApiStandIn server for each test.
 * fromLogin builds the login screen from the account tab's Sign in intent, sets the email on its
 * LoginDialogViewModel and taps the reset link. The intent that tap starts then opens
 * HotTopicForgotPasswordActivity. The view-model tests subscribe to showMessage or showError
 * before calling sendResetPasswordRequest, then wait through idleUntil for the subscriber to set a
 * local variable.
 */
package com.obvador.app.client.presentation.forgotpassword

import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.HotTopicLoginActivity
import com.obvador.app.client.presentation.login.openFromAccountTab
import com.obvador.app.client.presentation.login.viewmodel.LoginDialogViewModel
import com.obvador.app.client.presentation.forgotpassword.viewmodel.ForgotPasswordViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.view.View
import stubs.api.ApiStandIn

/**
 * The reset request from the forgot-password screen: a known email is confirmed, an unknown one is refused. The form
 * shows the email field's hint and the button's word; back leaves the screen.
 */
@RunWith(DeviceStartRunner::class)
class ForgotPasswordTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun resetOfAKnownEmailIsConfirmed() {
        val viewModel = screenFor("lee@shop.example")
        var confirmed: String? = null
        // The subscription is in place before the request is sent; confirmed stays null until a
        // message arrives.
        viewModel.showMessage.subscribe { confirmed = it }
        viewModel.sendResetPasswordRequest()

        // The confirmation message must equal the email itself.
        assertEquals("lee@shop.example", idleUntil { confirmed })
    }

    @Test
    fun resetOfAnUnknownEmailShowsTheError() {
        val viewModel = screenFor("nobody@shop.example")
        var error: String? = null
        viewModel.showError.subscribe { error = it }
        viewModel.sendResetPasswordRequest()

        // Only the presence of an error is checked, not its words.
        assertNotNull(idleUntil { error })
    }

    @Test
    fun theFormShowsItsHintAndWord() {
        val screen = screen("lee@shop.example")

        assertEquals(screen.getString(R.string.input_form_email_hint), screen.binding.inputLayout.hint.toString())
        assertEquals(screen.getString(R.string.forgot_password_submit), screen.binding.submitButton.text.toString())
    }

    @Test
    fun backLeavesTheScreen() {
        Robolectric.buildActivity(HotTopicForgotPasswordActivity::class.java, fromLogin("lee@shop.example")).setup().leave()
    }

    /** The screen as the login screen opens it, with the email typed there. */
    private fun screenFor(email: String): ForgotPasswordViewModel = screen(email).forgotPasswordViewModel

    private fun screen(email: String): HotTopicForgotPasswordActivity =
        Robolectric.buildActivity(HotTopicForgotPasswordActivity::class.java, fromLogin(email)).setup().get()

    /** The login screen opened by the signed-out account tab's Sign in; [email] typed there, its forgot-password link tapped. */
    private fun fromLogin(email: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(HotTopicLoginActivity::class.java,
            openFromAccountTab(app.getString(R.string.action_sign_in), HotTopicLoginActivity::class.java)).setup().get()
        (login.loginViewModel as LoginDialogViewModel).email.set(email)
        // The reset link must be shown before it is tapped.
        login.findViewById<View>(R.id.action_reset_password)!!.also { assertTrue(it.isShown) }.performClick()
        // Waits for the started intent and checks that it targets the forgot-password activity
        // before returning it.
        return idleUntil { shadowOf(app).nextStartedActivity }!!
            .also { assertEquals(HotTopicForgotPasswordActivity::class.java.name, it.component?.className) }
    }
}
